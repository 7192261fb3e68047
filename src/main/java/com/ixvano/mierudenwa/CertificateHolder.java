/*
 * Wraps a signed response structure and exposes its parts as plain Java values. The constructor
 * caches the response data and its extensions, so later getters read those cached objects
 * directly. Many getters catch StructureException and return null, zero or false instead of
 * throwing. isSignatureValid ties the parts together: it gets a verifier for the response's
 * signature algorithm, streams the encoded response data into it, and checks the result against
 * the stored signature bytes. equals and hashCode both delegate to the wrapped response.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class CertificateHolder
        implements EncodableBytes
{
    private EncryptedDataInfo basicResponse;
    private ResponseData responseData;
    private AttributeSet2 extensions;

    /**
     * basicResponse must not be null; its response data is read twice here, and any exception from
     * those reads leaves the constructor.
     */
    public CertificateHolder(EncryptedDataInfo basicResponse)
    {
        this.basicResponse = basicResponse;
        this.responseData = basicResponse.getTbsResponseData();

        this.extensions = basicResponse.getTbsResponseData().getExtensions();
    }


    public ResponderId getResponderId()
    {
        try
        {
            return this.responseData.getResponderId();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public Date getProducedAt()
    {
        try
        {
            // CertificateExtensions.parseDate turns the raw produced-at value into a Date; a
            // StructureException gives null.
            return CertificateExtensions.parseDate(this.responseData.getProducedAt());
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    @Override
    public byte[] getEncoded() throws IOException
    {
        try
        {
            return this.basicResponse.getEncoded();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public ObjectIdentifier getSignatureAlgOid()
    {
        try
        {
            return this.basicResponse.getAlgorithm().getAlgorithm();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        try
        {
            return this.basicResponse.getAlgorithm();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public ByteBlock[] getCerts()
    {
        // A missing certificate list gives the shared empty array rather than null, so callers can
        // loop without a null check.
        if (this.basicResponse.getCerts() != null)
        {
            AsnConstructed attributes = this.basicResponse.getCerts();
            if (attributes != null)
            {
                ByteBlock[] attrs = new ByteBlock[attributes.size()];
                for (int i = 0; i != attrs.length; i++)
                {
                    // Each element is coerced to bytes and wrapped, giving one ByteBlock per
                    // element in the same order.
                    attrs[i] = new ByteBlock(ByteEncoder.coerce(attributes.getElement(i)));
                }
                return attrs;
            }
            return CollectionUtils.emptyArray;
        }
        return CollectionUtils.emptyArray;
    }

    public CertEntry[] getResponses()
    {
        ResponseData body = this.responseData;
        AsnConstructed exts;
        int count;
        // Integer.parseInt("0") is 0, so the else branch always runs and count is the size of the
        // responses sequence.
        if (Integer.parseInt("0") != 0)
        {
            exts = null;
            count = 1;
        }
        else
        {
            exts = body.getResponses();
            count = exts.size();
        }
        // An empty responses sequence gives a zero-length array.
        CertEntry[] entries = new CertEntry[count];

        for (int i = 0; i != entries.length; i++)
        {
            // Each element is converted by EntryStructure.fromObject before it is wrapped as a
            // CertEntry.
            entries[i] = new CertEntry(EntryStructure.fromObject(exts.getElement(i)));
        }
        return entries;
    }

    public int getVersion()
    {
        int version;
        try
        {
            version = this.responseData.getVersion().toBigInteger().intValue();
        }
        catch (StructureException e)
        {
            return 0;
        }
        // The stored value is shifted by one, so a stored 0 is reported as version 1, while a
        // StructureException returns 0.
        return version + 1;
    }

    public boolean hasExtensions()
    {
        try
        {
            // Reflects the extensions cached at construction, not a fresh read of the response.
            return this.extensions != null;
        }
        catch (StructureException e)
        {
        }
        return false;
    }

    public Attribute getExtension(ObjectIdentifier oid)
    {
        try
        {
            // With no extensions at all, any OID lookup yields null.
            if (this.extensions != null)
            {
                return this.extensions.getExtension(oid);
            }
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public Set getCriticalExtensionOIDs()
    {
        try
        {
            return CertificateExtensions.getCriticalOids(this.extensions);
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public Set getNonCriticalExtensionOIDs()
    {
        try
        {
            return CertificateExtensions.getNonCriticalOids(this.extensions);
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public Set getUnhandledCriticalExtensionOIDs()
    {
        try
        {
            // Makes the same call as getCriticalExtensionOIDs, so it returns every critical OID in
            // the extensions.
            return CertificateExtensions.getCriticalOids(this.extensions);
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public byte[] getSignatureValue()
    {
        try
        {
            return this.basicResponse.getSignature().getBytes();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public boolean isSignatureValid(VerifierProvider verifierProvider)
            throws ApiException2
    {
        try
        {
            // The verifier is chosen from the response's signature algorithm, and its output
            // stream receives the encoded response data.
            StreamSink calculatedSignature =
                    verifierProvider.getVerifier(this.basicResponse.getAlgorithm());
            OutputStream out = calculatedSignature.getOutputStream();
            int key;
            // The response data is encoded again, using an encoding argument produced by
            // StringHelper.substring, and those bytes are written to the verifier.
            byte[] tbs = this.basicResponse.getTbsResponseData().getEncoded(StringHelper.substring(
                    (key = StringHelper.substring()) * 5 % key == 0 ? "" : StringHelper.substring("", 41), 6));

            out.write(tbs);
            out.close();
            // Writing and closing come before verify, which compares against getSignatureValue();
            // a null from a failed signature read is passed on to verify unchanged.
            return calculatedSignature.verify(getSignatureValue());
        } catch (Exception e)
        {
            int key;
            // Any failure, including an IOException from writing, is wrapped in ApiException2,
            // with the cause's text appended to the message and the cause kept.
            throw new ApiException2(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0
                    ? StringHelper.substring("", 68)
                    : "", 4) + e, e);
        }
    }

    public byte[] getTbsEncoded()
    {
        byte[] encoded = null;
        try
        {
            EncryptedDataInfo basicResponse = this.basicResponse;
            // parseInt gives 0, so body is always the response data and key always comes from
            // StringHelper.
            int flag = Integer.parseInt("0");
            int key = 1;
            ResponseData body;
            if (flag != 0)
            {
                body = null;
            }
            else
            {
                body = basicResponse.getTbsResponseData();
                key = StringHelper.substring();
            }
            // Uses the same kind of encoding argument as isSignatureValid; an IOException leaves
            // encoded null, and that null is returned.
            encoded = body.getEncoded(StringHelper.substring(key * 5 % key == 0 ? ""
                    : StringDecoder.subSequence(46, ""), 3));
        } catch (IOException e)
        {
        }

        return encoded;
    }


    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof CertificateHolder))
        {
            return false;
        }
        CertificateHolder other = (CertificateHolder) o;
        EncryptedDataInfo mine = null;
        if (Integer.parseInt("0") != 0)
        {
            other = null;
        }
        else
        {
            mine = this.basicResponse;
        }
        // Two holders are equal exactly when their wrapped responses are equal; the cached fields
        // play no part.
        return mine.equals(other.basicResponse);
    }

    @Override
    public int hashCode()
    {
        try
        {
            // Delegating to the same object as equals means equal holders also have equal hash
            // codes.
            return this.basicResponse.hashCode();
        }
        catch (StructureException e)
        {
        }
        return 0;
    }
}
