package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The default X.500 name style: attribute types as OIDs ("2.5.4.3=Name,2.5.4.10=Org"), values as
 * UTF8String, or "#" and the hex of their encoding. Names compare by their text, case-blind.
 */
public class Defaults2 extends HexAsnReader implements AttributeFactory {
    public static final AttributeFactory DEFAULT_ENGINE = new Defaults2();

    @Override
    public RelativeName[] fromString(String name) {
        List<RelativeName> names = new ArrayList<>();
        for (String rdn : split(name, ',')) {
            List<String> parts = split(rdn, '+');
            AttributeTypeAndValue[] values = new AttributeTypeAndValue[parts.size()];
            for (int i = 0; i < values.length; i++) {
                String part = parts.get(i);
                int equals = part.indexOf('=');
                if (equals < 0) {
                    throw new IllegalArgumentException("no '=' in " + part);
                }
                ObjectIdentifier type = new ObjectIdentifier(part.substring(0, equals).trim());
                values[i] = new AttributeTypeAndValue(type, stringToValue(type, unescape(part.substring(equals + 1).trim())));
            }
            names.add(new RelativeName(values));
        }
        return names.toArray(new RelativeName[0]);
    }

    @Override
    public boolean areEqual(DefaultEngineSequence name1, DefaultEngineSequence name2) {
        return canonical(name1).equals(canonical(name2));
    }

    @Override
    public int calculateHashCode(DefaultEngineSequence name) {
        return canonical(name).hashCode();
    }

    @Override
    public String nameToString(DefaultEngineSequence name) {
        StringBuilder text = new StringBuilder();
        for (RelativeName rdn : name.getComponents()) {
            if (text.length() > 0) {
                text.append(',');
            }
            AttributeTypeAndValue[] values = rdn.getTypesAndValues();
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    text.append('+');
                }
                text.append(values[i].getType().getIdentifier()).append('=').append(valueToString(values[i].getValue()));
            }
        }
        return text.toString();
    }

    @Override
    public Asn1Object stringToValue(ObjectIdentifier type, String value) {
        if (value.startsWith("#")) {
            try {
                return parseHexObject(value, 1);
            } catch (IOException e) {
                throw new IllegalArgumentException("cannot read the hex value of " + type, e);
            }
        }
        return createPrimitive(type, value);
    }

    @Override
    public Asn1Encodable createPrimitive(ObjectIdentifier key, String value) {
        return new DerUtf8String(value);
    }

    private static String valueToString(Asn1Object value) {
        if (value instanceof AsnEncodable) {
            return ((AsnEncodable) value).getString().replaceAll("([,+=\"\\\\<>;])", "\\\\$1");
        }
        try {
            return "#" + new String(HexEncoder.encode(value.toAsn1Object().getEncoded()));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot encode the name value", e);
        }
    }

    private static String canonical(DefaultEngineSequence name) {
        return name.toString().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }

    // Splits at the separators not escaped with a backslash.
    private static List<String> split(String text, char separator) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\\') {
                i++;
            } else if (text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    private static String unescape(String text) {
        return text.replaceAll("\\\\(.)", "$1");
    }
}
