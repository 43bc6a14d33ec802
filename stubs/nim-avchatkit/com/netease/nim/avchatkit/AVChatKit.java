// Stand-in for the NetEase audio/video call kit's AVChatKit (com.netease.nim.avchatkit), a source module no
// registry serves. Plain: no call is placed; it keeps the team call it is asked to place, readable back.
package com.netease.nim.avchatkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AVChatKit {

    /** A team call the app asked to place. */
    public static final class TeamCall {
        public final boolean receivedCall;
        public final String teamId;
        public final String roomName;
        public final List<String> accounts;
        public final String teamName;

        TeamCall(boolean receivedCall, String teamId, String roomName, List<String> accounts, String teamName) {
            this.receivedCall = receivedCall;
            this.teamId = teamId;
            this.roomName = roomName;
            this.accounts = accounts;
            this.teamName = teamName;
        }
    }

    private static volatile TeamCall lastTeamCall;

    public static void outgoingTeamCall(Context context, boolean receivedCall, String teamId, String roomName,
                                        ArrayList<String> accounts, String teamName) {
        List<String> members = accounts == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(accounts));
        lastTeamCall = new TeamCall(receivedCall, teamId, roomName, members, teamName);
    }

    /** The last team call asked for, or null if none was. */
    public static TeamCall getLastTeamCall() {
        return lastTeamCall;
    }
}
