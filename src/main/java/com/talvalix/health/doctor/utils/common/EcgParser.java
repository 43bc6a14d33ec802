/*
 * Turns two hex-string ECG formats into arrays of integer samples; both methods produce 7500
 * values. uncompressA12bEcgData rebuilds samples from a delta-encoded packet stream, and
 * uncompressP10bEcgData reads fixed three-digit hex samples.
 */
package com.talvalix.health.doctor.utils.common;

import java.util.ArrayList;
import java.util.List;

public class EcgParser {

    public static int[] uncompressA12bEcgData(String msg) {
        // Takes 15030 hex characters after a 6-character prefix; a msg shorter than 15036
        // characters throws StringIndexOutOfBoundsException.
        String ecgHexStrData = msg.substring(6, 15036);
        if (ecgHexStrData != null && !ecgHexStrData.isEmpty()) {
            ArrayList<Byte> arrayList = ByteUtils.hexString2List(ecgHexStrData);
            ArrayList<Integer> arrayList1 = new ArrayList<>();
            int iPacketNum = 15;
            int iPacketLen_head = 1;
            int iPacketLen_line = 500;
            int iPacketLen = iPacketLen_head + iPacketLen_line;

            // Packet i starts at byte i*501, so the 15 packets need 7515 bytes and each yields 500
            // samples.
            for (int i = 0; i < iPacketNum; ++i) {
                int iData = i * iPacketLen;
                List<Byte> byteEcg = arrayList.subList(iData, iData + iPacketLen);

                for (int j = 0; j < iPacketLen_line; ++j) {
                    // A packet's first sample is absolute, with byte 0 as the high byte and byte 1
                    // as the low byte: 0x07,0xD0 gives 2000. Later bytes are deltas from the
                    // previous sample. Below 128 they add (2000, 5 → 2005); otherwise byte−128 is
                    // subtracted (2000, 130 → 1998).
                    if (j == 0) {
                        arrayList1.add(((byteEcg.get(j + 1) & 255) + ((byteEcg.get(j) & 255) << 8)));
                    } else if ((byteEcg.get(j + 1) & 255) < 128) {
                        arrayList1.add((byteEcg.get(j + 1) & 255) + (arrayList1.get(arrayList1.size() - 1)));
                    } else {
                        int i2 = (arrayList1.get(arrayList1.size() - 1));
                        int i3 = byteEcg.get(j + 1) & 255;
                        arrayList1.add(i2 - i3 + 128);
                    }
                }
            }
            int[] ecgParse = new int[arrayList1.size()];
            for (int i = 0; i < arrayList1.size(); i++) {
                ecgParse[i] = arrayList1.get(i);
            }
            return ecgParse;
        } else {
            return null;
        }
    }

    public static int[] uncompressP10bEcgData(String ecgHexStr) {
        // Only exactly 22512 characters are accepted. Dropping 10 leading and 2 trailing
        // characters leaves 22500, which is 7500 groups of 3 hex digits, each 0 to 4095 ("7FF" →
        // 2047).
        if (ecgHexStr.length() != 22512) {
            return null;
        } else {
            ecgHexStr = ecgHexStr.substring(10, ecgHexStr.length() - 2);
            int[] ecgParse = new int[7500];

            for (int i = 0; i < 7500; ++i) {
                ecgParse[i] = Integer.parseInt(ecgHexStr.substring(3 * i, 3 * (i + 1)), 16);
            }

            return ecgParse;
        }
    }
}
