package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class CertificateHolder
        implements EncodableBytes
{
    private EncryptedDataInfo certificate;
    private ResponseData tbsCertificate;
    private AttributeSet2 extensions;

    public CertificateHolder(EncryptedDataInfo certificate)
    {
        this.certificate = certificate;
        this.tbsCertificate = certificate.getTbsResponseData();

        this.extensions = certificate.getTbsResponseData().getExtensions();
    }


    public ResponderId getValidityInfo()
    {
        try
        {
            return this.tbsCertificate.getResponderId();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public Date getNotBefore()
    {
        try
        {
            return CertificateExtensions.parseDate(this.tbsCertificate.getProducedAt());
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
            return this.certificate.getEncoded();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public ObjectIdentifier getIssuer()
    {
        try
        {
            return this.certificate.getAlgorithm().getAlgorithm();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public AlgorithmIdentifier getSubjectInfo()
    {
        try
        {
            return this.certificate.getAlgorithm();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public ByteBlock[] getAttributeEntries()
    {
        if (this.certificate.getCerts() != null)
        {
            AsnConstructed attributes = this.certificate.getCerts();
            if (attributes != null)
            {
                ByteBlock[] attrs = new ByteBlock[attributes.size()];
                for (int i = 0; i != attrs.length; i++)
                {
                    attrs[i] = new ByteBlock(ByteEncoder.coerce(attributes.getElement(i)));
                }
                return attrs;
            }
            return CollectionUtils.emptyArray;
        }
        return CollectionUtils.emptyArray;
    }

    public CertEntry[] getExtensions()
    {
        ResponseData body = this.tbsCertificate;
        AsnConstructed exts;
        int count;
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
        CertEntry[] entries = new CertEntry[count];

        for (int i = 0; i != entries.length; i++)
        {
            entries[i] = new CertEntry(EntryStructure.fromObject(exts.getElement(i)));
        }
        return entries;
    }

    public int getVersion()
    {
        int version;
        try
        {
            version = this.tbsCertificate.getVersion().toBigInteger().intValue();
        }
        catch (StructureException e)
        {
            return 0;
        }
        return version + 1;
    }

    public boolean hasExtensions()
    {
        try
        {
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
            return this.certificate.getSignature().getBytes();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public boolean writeTo(VerifierProvider verifierProvider)
            throws ApiException2
    {
        try
        {
            StreamSink calculatedSignature =
                    verifierProvider.getVerifier(this.certificate.getAlgorithm());
            OutputStream out = calculatedSignature.getOutputStream();
            int key;
            byte[] tbs = this.certificate.getTbsResponseData().getEncoded(StringHelper.substring(
                    (key = StringHelper.substring()) * 5 % key == 0 ? "" : StringHelper.substring("", 41), 6));

            out.write(tbs);
            out.close();
            return calculatedSignature.verify(getSignatureValue());
        } catch (Exception e)
        {
            int key;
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
            EncryptedDataInfo certificate = this.certificate;
            int flag = Integer.parseInt("0");
            int key = 1;
            ResponseData body;
            if (flag != 0)
            {
                body = null;
            }
            else
            {
                body = certificate.getTbsResponseData();
                key = StringHelper.substring();
            }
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
            mine = this.certificate;
        }
        return mine.equals(other.certificate);
    }

    @Override
    public int hashCode()
    {
        try
        {
            return this.certificate.hashCode();
        }
        catch (StructureException e)
        {
        }
        return 0;
    }
}
