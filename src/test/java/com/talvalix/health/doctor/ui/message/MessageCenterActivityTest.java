package com.talvalix.health.doctor.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.TestApp;
import com.talvalix.health.doctor.ui.message.activity.MessageCenterActivity;
import com.talvalix.health.doctor.ui.message.bean.MsgSction;
import com.talvalix.health.doctor.ui.message.adapter.MsgSectionAdapter;

import apiserver.Store;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MS01: the message centre as the todo_daily push opens it: unread count, lists by day, mark read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @Test
    public void listsTheUnreadMessagesByDayAndMarksTheTappedOneRead() {
        TestApp.signIn(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class).putExtra("type", "todo_daily");
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
        RadioButton rbUnread = activity.findViewById(R.id.rbUnread);
        RecyclerView rvList = activity.findViewById(R.id.rvList);
        // Three unread messages under two day headers make five rows.
        TestApp.await(() -> "未读消息(3)".equals(rbUnread.getText().toString()) && rows(rvList).size() == 5);
        List<MsgSction> rows = rows(rvList);
        // 2020-05-20 with two messages, then 2020-05-19 with one
        assertEquals("2020-05-20", rows.get(0).getHeader());
        // Row 1 is the first message under the first header, and row 3 is the second header.
        assertEquals("MSG0005", rows.get(1).getMsg().getUniqueNo());
        assertTrue(rows.get(3).isHeader());

        TestApp.await(() -> rvList.getChildCount() > 1);
        // Child 1 is the first message row while the list is at the top, because child 0 is its
        // header.
        rvList.getChildAt(1).performClick();
        TestApp.await(() -> "未读消息(2)".equals(rbUnread.getText().toString()));
        // The server must now store readStatus "1" for that message.
        assertEquals("1", Store.str(TestApp.server.store().find("messages", "uniqueNo", "MSG0005"), "readStatus"));

        activity.findViewById(R.id.rbRead).performClick();
        // The read tab lists six rows, with the just-read MSG0005 first under its header.
        TestApp.await(() -> rows(rvList).size() == 6 && "MSG0005".equals(rows(rvList).get(1).getMsg().getUniqueNo()));
    }

    private static List<MsgSction> rows(RecyclerView rvList) {
        return ((MsgSectionAdapter) rvList.getAdapter()).getData();
    }
}
