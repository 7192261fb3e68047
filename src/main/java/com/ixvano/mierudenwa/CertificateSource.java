/*
 * Marker interface that declares no methods for implementers to provide.
 */
package com.ixvano.mierudenwa;

public interface CertificateSource
{

}
