package com.talvalix.health.doctor.utils.common;

import java.util.ArrayList;

/**
 * 字节工具: hex text to bytes for EcgParser.
 */
public class ByteUtils {

    /**
     * Two hex digits a byte, in order: "01FF" gives 0x01 and 0xFF (upper or lower case). A char that is no hex digit
     * throws NumberFormatException; an odd last digit is left out.
     */
    public static ArrayList<Byte> hexString2List(String hexString) {
        ArrayList<Byte> bytes = new ArrayList<>(hexString.length() / 2);
        for (int i = 0; i + 1 < hexString.length(); i += 2) {
            bytes.add((byte) Integer.parseInt(hexString.substring(i, i + 2), 16));
        }
        return bytes;
    }
}
