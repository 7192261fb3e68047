package com.ixvano.mierudenwa;

public class AlgorithmFailureException extends RuntimeException {
}
