/*
 * Converts between JCA AlgorithmParameters and this package's ASN.1 objects. Each direction first
 * tries a format name produced by a helper call, and falls back to the parameters' default
 * encoding when that attempt throws.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.security.AlgorithmParameters;

public class AlgorithmParametersCodec
{
    public static Asn1Object readParameters(
        AlgorithmParameters cipherAlg)
        throws IOException
    {
        Asn1Encodable result;
        try
        {
            int seed = StringHelper.substring();
            // Any exception from the helper calls, the seed arithmetic or getEncoded(String) is
            // caught here, and the default getEncoded() bytes are parsed instead.
            result = Asn1Encodable.fromByteArray(cipherAlg.getEncoded(StringHelper.substring(seed * 4 % seed != 0
                ? CharSequenceHelper.subSequence(33, "") : "", 441)));
        }
        catch (Exception e)
        {
            result = Asn1Encodable.fromByteArray(cipherAlg.getEncoded());
        }
        return result;
    }

    public static void writeParameters(
        AlgorithmParameters cipherAlg,
        Asn1Object algParams)
        throws IOException
    {
        try
        {
            byte[] encoded = algParams.toAsn1Object().getEncoded();
            int seed = CharSequenceHelper.subSequence();
            cipherAlg.init(encoded,
                CharSequenceHelper.subSequence(18, seed * 5 % seed != 0 ? CharSequenceHelper.subSequence(91, "") : ""));
        }
        catch (Exception e)
        {
            // Reached only when the first init threw. An IOException from re-encoding or from this
            // init propagates to the caller.
            cipherAlg.init(algParams.toAsn1Object().getEncoded());
        }
    }
}
