package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class CertificateHolder
        implements EncodableObject
{
    private CertificateStructure certificate;
    private CertificateBody tbsCertificate;
    private ExtensionSet extensions;

    public CertificateHolder(CertificateStructure certificate)
    {
        this.certificate = certificate;
        this.tbsCertificate = certificate.getBody();

        this.extensions = ExtensionSet.parse(certificate.getBody().getExtensionData());
    }


    public ValidityPeriod getValidityInfo()
    {
        try
        {
            return new ValidityPeriod(this.tbsCertificate.getValidity());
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
            return CertUtil.toDate(this.tbsCertificate.getStartTime());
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
            return this.certificate.toByteArray();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public ObjectId getIssuer()
    {
        try
        {
            return this.certificate.getSignatureAlgorithm().getObjectId();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public AlgorithmId getSubjectInfo()
    {
        try
        {
            return this.certificate.getSignatureAlgorithm();
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public ByteBlock[] getAttributeEntries()
    {
        if (this.certificate.getAttributes() != null)
        {
            ObjectSequence attributes = this.certificate.getAttributes();
            if (attributes != null)
            {
                ByteBlock[] attrs = new ByteBlock[attributes.size()];
                for (int i = 0; i != attrs.length; i++)
                {
                    attrs[i] = new ByteBlock(ByteEncoder.wrap(attributes.get(i)));
                }
                return attrs;
            }
            return CertUtil.EMPTY_BYTE_BLOCKS;
        }
        return CertUtil.EMPTY_BYTE_BLOCKS;
    }

    public CertEntry[] getExtensions()
    {
        CertificateBody body = this.tbsCertificate;
        ObjectSequence exts;
        int count;
        if (Integer.parseInt("0") != 0)
        {
            exts = null;
            count = 1;
        }
        else
        {
            exts = body.getEntrySequence();
            count = exts.size();
        }
        CertEntry[] entries = new CertEntry[count];

        for (int i = 0; i != entries.length; i++)
        {
            entries[i] = new CertEntry(EntryStructure.fromObject(exts.get(i)));
        }
        return entries;
    }

    public int getVersion()
    {
        int version;
        try
        {
            version = this.tbsCertificate.getVersionNumber().getValue().intValue();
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

    public CertExtension getExtension(ObjectId oid)
    {
        try
        {
            if (this.extensions != null)
            {
                return this.extensions.findExtension(oid);
            }
        }
        catch (StructureException e)
        {
        }
        return null;
    }

    public List getCriticalExtensionOIDs()
    {
        try
        {
            return CertUtil.getCriticalOids(this.extensions);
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
            return CertUtil.getNonCriticalOids(this.extensions);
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
            return CertUtil.getUnhandledCriticalOids(this.extensions);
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
            throws SignatureCheckException
    {
        try
        {
            SignatureVerifier calculatedSignature =
                    verifierProvider.getVerifier(this.certificate.getSignatureAlgorithm());
            OutputStream out = calculatedSignature.getOutputStream();
            int key;
            byte[] tbs = this.certificate.getBody().encode(StringHelper.substring(
                    (key = StringHelper.substring()) * 5 % key == 0 ? "" : StringHelper.substring("", 41), 6));

            out.write(tbs);
            out.close();
            return calculatedSignature.verify(getSignatureValue());
        } catch (Exception e)
        {
            int key;
            throw new SignatureCheckException(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0
                    ? StringHelper.substring("", 68)
                    : "", 4) + e, e);
        }
    }

    public byte[] getTbsEncoded()
    {
        byte[] encoded = null;
        try
        {
            CertificateStructure certificate = this.certificate;
            int flag = Integer.parseInt("0");
            int key = 1;
            CertificateBody body;
            if (flag != 0)
            {
                body = null;
            }
            else
            {
                body = certificate.getBody();
                key = StringHelper.substring();
            }
            encoded = body.encode(StringHelper.substring(key * 5 % key == 0 ? ""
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
        CertificateStructure mine = null;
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
