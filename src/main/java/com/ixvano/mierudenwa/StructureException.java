package com.ixvano.mierudenwa;

public class StructureException extends RuntimeException {
}
