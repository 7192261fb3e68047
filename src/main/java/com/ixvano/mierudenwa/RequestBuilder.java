/*
 * Collects certificate identifiers, each with optional extensions, plus an optional requestor name
 * and request extensions. It turns them into a VersionedEnvelope wrapped in a RequestPayload and a
 * Connection. build produces this without a signature. execute requires a BinaryOutput producer,
 * which receives the encoded envelope and supplies the signature and algorithm identifier. Setters
 * return this so calls can be chained, and entries keep their insertion order.
 */
package com.ixvano.mierudenwa;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequestBuilder
{
    /**
     * Raw list of Entry objects in insertion order; adding the same CertificateId twice yields two
     * entries.
     */
    private List entries = new ArrayList();
    private GeneralName requestorName = null;
    private AttributeSet2 requestExtensions = null;

    private class Entry
    {
        public CertificateId certId;
        public AttributeSet2 extensions;

        public Entry(CertificateId certId, AttributeSet2 extensions)
        {
            this.certId = certId;
            this.extensions = extensions;
        }

        /**
         * Builds the encodable part from the identifier's source and the entry's extensions, which
         * are null for entries added with addEntry.
         */
        public EntryPart createPart()
            throws Exception
        {
            try
            {
                return new EntryPart(certId.getSource(), extensions);
            }
            catch (ReadTimeout e)
            {
                return null;
            }
        }
    }

    private final Connection buildRequest(BinaryOutput producer, ByteBlock[] signGenList)
        throws CertParseException
    {
        // Any exception from an entry stops the build and is rethrown as a CertParseException
        // carrying the original cause.
        Iterator it = entries.iterator();
        Asn1Vector entryVec = new Asn1Vector();

        while (it.hasNext())
        {
            try
            {
                entryVec.add(((Entry)it.next()).createPart());
            }
            catch (Exception e)
            {
                int key;
                throw new CertParseException(StringTable.subSequence(-6,
                        (key = StringTable.subSequence()) * 3 % key == 0 ? ""
                        : StringTable.subSequence(109, "")), e);
            }
        }

        VersionedEnvelope request = new VersionedEnvelope(requestorName, new DerSequence(entryVec), requestExtensions);
        AlgorithmValueSequence signature;

        // With no producer the envelope is left unsigned and the requestor name is optional. With
        // a producer the name is required.
        if (producer != null)
        {
            if (requestorName == null)
            {
                int key;
                throw new CertParseException(StringTable.subSequence(4,
                        (key = StringTable.subSequence()) * 3 % key != 0
                        ? StringTable.subSequence(68, "")
                        : ""));
            }

            try
            {
                // The encoded envelope is written and the stream closed before getSignature is
                // called. Reversing these steps would ask the producer for its signature before it
                // has received the request bytes.
                OutputStream out = producer.getOutputStream();

                int key = StringTable.subSequence();
                out.write(request.getEncoded(StringTable.subSequence(3,
                        key * 3 % key == 0 ? ""
                        : StringHelper.substring("", 33))));
                out.close();
            }
            catch (Exception e)
            {
                int key;
                throw new CertParseException(new StringBuilder()
                        .append(StringTable.subSequence(4,
                        (key = StringTable.subSequence()) * 3 % key == 0
                        ? ""
                        : StringTable.subSequence(75, ""))).append(e).toString(), e);
            }

            BaseStatus signatureBits = new BaseStatus(producer.getSignature());
            AlgorithmIdentifier algorithmId = producer.getAlgorithmIdentifier();

            // Only a non-empty signGenList adds a sequence built from each element's certificate
            // structure. A null or empty array gives a signature with just the algorithm and bits.
            if (signGenList != null && signGenList.length > 0)
            {
                Asn1Vector altSignatureVec = new Asn1Vector();

                for (int i = 0; i != signGenList.length; i++)
                {
                    altSignatureVec.add(signGenList[i].getCertificateStructure());
                }

                signature = new AlgorithmValueSequence(algorithmId, signatureBits, new DerSequence(altSignatureVec));
            }
            else
            {
                signature = new AlgorithmValueSequence(algorithmId, signatureBits);
            }
        }
        else
        {
            signature = null;
        }

        return new Connection(new RequestPayload(request, signature));
    }

    public RequestBuilder setRequestExtensions(AttributeSet2 requestExtensions)
    {
        try
        {
            this.requestExtensions = requestExtensions;
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public RequestBuilder setRequestorName(GeneralName requestorName)
    {
        try
        {
            this.requestorName = requestorName;
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public RequestBuilder addEntry(CertificateId certId)
    {
        // parseInt returns zero, so a new Entry with null extensions is always added.
        this.entries.add(Integer.parseInt("0") != 0 ? null : new Entry(certId, null));
        return this;
    }

    public RequestBuilder addEntryWithExtensions(CertificateId certId, AttributeSet2 extensions)
    {
        try
        {
            this.entries.add(Integer.parseInt("0") != 0 ? null : new Entry(certId, extensions));
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public RequestBuilder setRequestorName(DefaultEngineSequence name)
    {
        try
        {
            this.requestorName = new GeneralName(4, name);
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public Connection execute(BinaryOutput producer, ByteBlock[] altSignatures)
        throws CertParseException, IllegalArgumentException
    {
        // A null producer is rejected here, unlike build, which passes null to get an unsigned
        // request.
        if (producer == null)
        {
            int key;
            throw new IllegalArgumentException(StringTable.subSequence(27,
                    (key = StringTable.subSequence()) * 4 % key != 0 ? StringHelper.substring("", 37)
                    : ""));
        }

        return buildRequest(producer, altSignatures);
    }

    public Connection build()
        throws CertParseException
    {
        Connection connection = null;
        // If a ReadTimeout is caught, the method returns null rather than a Connection.
        try
        {
            connection = buildRequest(null, null);
        }
        catch (ReadTimeout e)
        {
        }
        return connection;
    }
}
