package com.ixvano.mierudenwa;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RequestBuilder
{
    private List entries = new ArrayList();
    private GeneralName handler = null;
    private AttributeSet2 sender = null;

    private class Entry
    {
        public CertificateId source;
        public AttributeSet2 transport;

        public Entry(CertificateId source, AttributeSet2 transport)
        {
            this.source = source;
            this.transport = transport;
        }

        public EntryPart createPart()
            throws Exception
        {
            try
            {
                return new EntryPart(source.getSource(), transport);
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

        VersionedEnvelope request = new VersionedEnvelope(handler, new DerSequence(entryVec), sender);
        AlgorithmValueSequence response;

        if (producer != null)
        {
            if (handler == null)
            {
                int key;
                throw new CertParseException(StringTable.subSequence(4,
                        (key = StringTable.subSequence()) * 3 % key != 0
                        ? StringTable.subSequence(68, "")
                        : ""));
            }

            try
            {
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

            BaseStatus converter = new BaseStatus(producer.getSignature());
            AlgorithmIdentifier algorithmId = producer.getAlgorithmIdentifier();

            if (signGenList != null && signGenList.length > 0)
            {
                Asn1Vector altSignatureVec = new Asn1Vector();

                for (int i = 0; i != signGenList.length; i++)
                {
                    altSignatureVec.add(signGenList[i].getCertificateStructure());
                }

                response = new AlgorithmValueSequence(algorithmId, converter, new DerSequence(altSignatureVec));
            }
            else
            {
                response = new AlgorithmValueSequence(algorithmId, converter);
            }
        }
        else
        {
            response = null;
        }

        return new Connection(new RequestPayload(request, response));
    }

    public RequestBuilder setSender(AttributeSet2 sender)
    {
        try
        {
            this.sender = sender;
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public RequestBuilder setHandler(GeneralName handler)
    {
        try
        {
            this.handler = handler;
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public RequestBuilder addEntry(CertificateId source)
    {
        this.entries.add(Integer.parseInt("0") != 0 ? null : new Entry(source, null));
        return this;
    }

    public RequestBuilder addEntryWithSender(CertificateId source, AttributeSet2 sender)
    {
        try
        {
            this.entries.add(Integer.parseInt("0") != 0 ? null : new Entry(source, sender));
            return this;
        }
        catch (ReadTimeout e)
        {
            return null;
        }
    }

    public RequestBuilder setConverter(DefaultEngineSequence converter)
    {
        try
        {
            this.handler = new GeneralName(4, converter);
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
