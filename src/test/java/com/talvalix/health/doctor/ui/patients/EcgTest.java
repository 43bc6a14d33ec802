/*
 * Checks the ECG waveform screen end to end and the two hex formats EcgParser decodes. The screen
 * test opens the ECG details for M0001 and follows the first row's wave button to
 * ShowECGViewActivity. It waits for the progress label to empty, then compares the view's private
 * sample array with the series the test server serves. The parser tests build their hex strings by
 * hand, so every expected sample can be traced from the input.
 */
package com.talvalix.health.doctor.ui.patients;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.TrendRoutes;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.patients.activity.ChartDetails.ECGDetaislActivity;
import com.talvalix.health.doctor.ui.patients.activity.ShowECGViewActivity;
import com.talvalix.health.doctor.ui.patients.view.EcgView;
import com.talvalix.health.doctor.utils.common.EcgParser;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One ECG's waveform, opened from a row of the ECG details, and the rules of EcgParser it rests on. */
@RunWith(RobolectricTestRunner.class)
public class EcgTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRecordsWaveButtonShowsItsWaveform() throws Exception {
        TestApp.signIn(app);
        Intent intent = new Intent(app, ECGDetaislActivity.class).putExtra("memberNo", "M0001");
        ECGDetaislActivity details = Robolectric.buildActivity(ECGDetaislActivity.class, intent).setup().get();
        RecyclerView records = details.findViewById(R.id.ecgRv);
        // Waits until at least one ECG row is laid out.
        TestApp.await(() -> records.getChildCount() > 0);
        records.getChildAt(0).findViewById(R.id.tvECGTrendWave).performClick();

        Intent wave = shadowOf(details).getNextStartedActivity();
        assertEquals("EC0005", wave.getStringExtra("uniqueNo"));
        ShowECGViewActivity screen = Robolectric.buildActivity(ShowECGViewActivity.class, wave).setup().get();
        TextView progress = screen.findViewById(R.id.tvProgress);
        // The test takes an empty progress label as the end of loading.
        TestApp.await(() -> progress.getText().length() == 0);
        // mEcgData is private, so reflection reads what the view was given, and
        // TrendRoutes.ecgSamples(52) is the series the server sent.
        Field drawn = EcgView.class.getDeclaredField("mEcgData");
        drawn.setAccessible(true);
        assertArrayEquals(TrendRoutes.ecgSamples(52), (int[]) drawn.get(screen.findViewById(R.id.ecgView)));
        assertEquals(View.GONE, screen.findViewById(R.id.re_loading).getVisibility());
    }

    @Test
    public void withoutAUniqueNoNothingIsFetched() {
        ShowECGViewActivity screen = Robolectric.buildActivity(ShowECGViewActivity.class,
                new Intent(app, ShowECGViewActivity.class)).setup().get();
        // With no uniqueNo extra the screen only toasts and leaves its loading overlay hidden.
        assertEquals("该患者不存在！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.re_loading).getVisibility());
    }

    @Test
    public void a12bDataIsFifteenPacketsOfAStartSampleAndSteps() {
        // 496 zero steps of two hex digits each.
        char[] steps = new char[496 * 2];
        Arrays.fill(steps, '0');
        // 500, up 127, down 127, down 0, then 496 steps of 0
        String packet = "01F4" + "7F" + "FF" + "80" + new String(steps);
        // The A12B00 header is 6 characters and each packet 4+2+2+2+992 = 1002, giving 500 samples
        // (the start plus 499 steps), so 15 packets make 7500 samples in 15036 characters.
        StringBuilder hex = new StringBuilder("A12B00");
        for (int i = 0; i < 15; i++) {
            hex.append(packet);
        }
        int[] samples = EcgParser.uncompressA12bEcgData(hex.toString());
        assertEquals(7500, samples.length);
        // 500, then 500+127 = 627, 627−127 = 500, and 500−0 = 500.
        assertArrayEquals(new int[]{500, 627, 500, 500}, Arrays.copyOf(samples, 4));
        // Every later step is zero, so the last sample stays 500.
        assertEquals(500, samples[7499]);

        // Dropping the final character (15035 of 15036) leaves the last packet short, and the
        // parser reads past the end.
        assertThrows(StringIndexOutOfBoundsException.class, () -> EcgParser.uncompressA12bEcgData(hex.substring(0, 15035)));
        // XY replaces the first two hex digits of the first packet's start sample, and those
        // cannot be parsed as hex.
        assertThrows(NumberFormatException.class, () -> EcgParser.uncompressA12bEcgData("A12B00XY" + hex.substring(8)));
    }

    @Test
    public void p10bDataIsThreeHexDigitsASampleInAFixedLength() {
        StringBuilder hex = new StringBuilder("0000000000");
        for (int i = 0; i < 7500; i++) {
            // 1F4 is 500 in hex, and 7500 three-digit samples take 22500 characters after the
            // 10-character prefix.
            hex.append("1F4");
        }
        hex.append("00");
        int[] samples = EcgParser.uncompressP10bEcgData(hex.toString());
        assertEquals(7500, samples.length);
        assertEquals(500, samples[0]);
        assertEquals(500, samples[7499]);
        // The 2-character tail brings the total to 22512, and one character fewer yields null
        // instead of a partial series.
        assertNull(EcgParser.uncompressP10bEcgData(hex.substring(1)));
    }
}
