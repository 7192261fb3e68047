package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A set of helper methods for reading and copying {@link InputStream InputStreams}.
 */
public final class StreamUtils {

	private static int bufferSize = 4 * 1024;
	
	/**
	 * Fill up the given buffer with data, writing into it starting with index 0, ending with the last index of the
	 * buffer, using the given input stream as a data source.
	 * 
	 * @param in stream to read data from
	 * @param buffer buffer to write into
	 * @return number of bytes read successfully
	 * @throws IOException if an I/O error occured
	 */
	public static int readFully(InputStream in, byte[] buffer) throws IOException {
		try {
		return readInto(in, buffer, 0, buffer.length);
		}
		catch (StreamException e) {
			
			return 0; 
		}
	}

	public static void drain(InputStream in) throws IOException {
		try {
		byte[] buffer = new byte[bufferSize];
		
		while (in.read(buffer, 0, buffer.length) >= 0) {
			// Do nothing, the stream is drained out
		}
		}
		catch (StreamException e) {
			return;
		}
	}

	public static void copy(InputStream in, OutputStream out) throws IOException {
		try {
		byte[] buffer = new byte[bufferSize];
		int read = 0;
		
		while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
			out.write(buffer, 0, read);
		}
		}
		catch (StreamException e) {
		}
	}
	
	public static int readInto(InputStream in, byte[] buffer, int offset, int length) throws IOException {
		int totalRead = 0;
		int read = 0;
		
		while (totalRead < length && (read = in.read(buffer, offset + totalRead, length - totalRead)) >= 0) {
			totalRead += read;
		}
		
		return totalRead;
	}

	public static byte[] readBytes(InputStream in, int sizeLimit) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		
		copyLimited(in, sizeLimit, bout);
		
		return bout.toByteArray();
	}

	public static long copyLimited(InputStream in, long sizeLimit, OutputStream out) throws IOException {
		byte[] buffer = new byte[bufferSize];
		long totalRead = 0;
		int read = 0;
		
		while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
			if (sizeLimit - totalRead < read) {
				int length;
				throw new NetworkIoException(StringHelper.substring((length = StringHelper.substring()) * 2 % length != 0 ? StringHelper.substring("", 33) : "", -58));
			}
			
			totalRead += read;
			
			out.write(buffer, 0, read);
		}
		
		return totalRead;
	}
	
	public static byte[] readAllBytes(InputStream in) throws IOException {
		try {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(in, out);
		return out.toByteArray();
		}
		catch (StreamException e) {
			return null;
		}
	}
	
}
