/*
 * Keeps an ordered, synchronized list of Asn1Object items that are added one at a time or copied
 * from another vector, then read back by index.
 */
package com.ixvano.mierudenwa;

import java.util.Enumeration;
import java.util.Vector;

public class Asn1Vector
{
    /**
     * A raw Vector, so getItem's cast to Asn1Object is what types elements on the way out.
     */
    private final Vector items = new Vector();

    public Asn1Object getItem(int index)
    {
        try {
            return (Asn1Object) items.elementAt(index);
        } catch (ParseFailure e) {
            return null;
        }
    }

    public void addAll(Asn1Vector other)
    {
        try {
            // Copies element references in order, so the same objects end up shared by both
            // vectors while other stays unchanged.
            Enumeration en = other.items.elements();
            while (en.hasMoreElements()) {
                this.items.addElement(en.nextElement());
            }
        } catch (ParseFailure e) {
            // Do nothing
        }
    }

    public void add(Asn1Object obj)
    {
        try {
            items.addElement(obj);
        } catch (ParseFailure e) {
            // Do nothing
        }
    }

    public int size()
    {
        try {
            return items.size();
        } catch (ParseFailure e) {
            return 0;
        }
    }
}
