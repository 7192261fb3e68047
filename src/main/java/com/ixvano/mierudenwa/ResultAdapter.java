/*
 * Reads the attributes and the encoded form of one ExtensionSource, wrapping the encoded bytes in
 * a PublicKeyBlock; each getter returns null on an AttributeException.
 */
package com.ixvano.mierudenwa;

public class ResultAdapter {
    private ExtensionSource source;

    public ResultAdapter(ExtensionSource source) {
        this.source = source;
    }

    public AttributeSet2 getSigner() {
        try {
            return source.getAttributes();
        }
        catch (AttributeException ex) { return null; }
    }

    public PublicKeyBlock getPublicKey() {
        try {
            return new PublicKeyBlock(source.getEncoded());
        }
        catch (AttributeException ex) { return null; }
    }
}
