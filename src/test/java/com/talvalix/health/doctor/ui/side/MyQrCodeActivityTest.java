/*
 * Checks MyQrCodeActivity against the test server. Once signed in, the card becomes visible after
 * the reply and shows the doctor's name, hospital and a decoded QR bitmap. Without a sign-in, the
 * server's refusal message appears in the empty view and the card stays gone.
 */
package com.talvalix.health.doctor.ui.side;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S07: the doctor's QR card from the drawer; a refused request shows its message instead. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    @Test
    public void showsTheDoctorsCardWithItsQrCode() {
        TestApp.signIn(RuntimeEnvironment.getApplication());
        MyQrCodeActivity activity = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        // The card is visible only after the server replies, so its visibility marks the point
        // where the other fields are filled.
        TestApp.await(() -> activity.findViewById(R.id.card).getVisibility() == View.VISIBLE);
        assertEquals("刘明华", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertEquals("华康医院", ((TextView) activity.findViewById(R.id.tvHospital)).getText().toString());
        // the Base64 PNG the server keeps, decoded
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap());
    }

    @Test
    public void withoutASignInTheEmptyViewSaysWhy() {
        MyQrCodeActivity activity = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        TextView tvEmpty = activity.findViewById(R.id.tvEmpyt);
        // Waits for the refusal text, since it arrives with the server's answer and is not there
        // when the screen is set up.
        TestApp.await(() -> "登录已过期，请重新登录".equals(tvEmpty.getText().toString()));
        assertEquals(View.GONE, activity.findViewById(R.id.card).getVisibility());
    }
}
