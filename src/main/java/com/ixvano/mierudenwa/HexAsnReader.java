package com.ixvano.mierudenwa;

import java.io.IOException;

public abstract class HexAsnReader
{
    /**
     * create an ASN.1 object from a hex string.
     * @param hexString 16進文字列
     * @param offset オフセット（スキップする文字数）
     * @return 復号後のASN.1オブジェクト
     * @throws IOException 入出力例外
     */
    public Asn1Encodable
    parseHexObject(String hexString, int offset)
        throws IOException
    {
        hexString = hexString.toLowerCase();

        byte[] bytes = new byte[(hexString.length() - offset) / 2];
        for (int index = 0; index != bytes.length; index++) {
            int high = hexString.charAt(index * 2 + offset);
            int low = hexString.charAt(index * 2 + 1 + offset);
            if (high < 97) {
                bytes[index] = (byte)((high - 48) << 4);
            } else {
                bytes[index] = (byte)((high - 97 + 10) << 4);
            }
            if (low < 97) {
                bytes[index] |= (byte)(low - 48);
            } else {
                bytes[index] |= (byte)(low - 97 + 10);
            }
        }
        return new TagReader(bytes).readObject();
    }

    /**
     * create an ASN.1 object from a ObjectIdentifier and a String.
     * @param key ObjectIdentifier
     * @param value 文字列
     * @return ASN.1オブジェクト
     */
    public abstract Asn1Encodable createPrimitive(ObjectIdentifier key, String value);
}
