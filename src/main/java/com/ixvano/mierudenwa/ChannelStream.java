/*
 * Presents a SocketChannel as a blocking-style InputStream. It waits on a private Selector with
 * the timeout from CertChecker.getReadTimeout and buffers incoming bytes in a 4096-byte array. The
 * unread window is buffer[position, limit). The read methods serve bytes from that window first
 * and call fillBuffer only once it is empty, so each call returns at most one channel read's worth
 * of data. readLine splits on CR LF using the same window. A select that ends with no ready key,
 * or a thread interrupt, is reported as IOException.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;

public class ChannelStream extends InputStream {
	private static final int BUFFER_SIZE = 4096;
	private static final byte CR = 13;
	private static final byte LF = 10;

	private byte[] buffer = new byte[BUFFER_SIZE];
	private int limit = 0;
	private int position = 0;
	/**
	 * Once set, fillBuffer returns at once, so end of stream is final for this object.
	 */
	private boolean endOfStream = false;

	// for non-blocking read
	private SocketChannel channel;
	private Selector selector;

	/*
	 * Creates a stream from a connect channel.
	 */
	public ChannelStream(SocketChannel channel) throws IOException {
		super();

		this.channel = channel;

		try {
			this.selector = Selector.open();
			channel.register(selector, SelectionKey.OP_READ);
		} catch (IOException e) {
			DebugLog.print(StringDecoder.subSequence(119, ""));
			throw new IOException(StringDecoder.subSequence(3, ""));
		}
	}

	/*
	 * Resets the buffer.
	 */
	private final void resetBuffer() {
		try {
			limit = 0;
			position = 0;
		} catch (GuardException e) {
		}
	}

	/*
	 * Fills the buffer with a block. This method should be called only if [[remaining]] is 0.
	 */
	private final void fillBuffer() throws IOException {
		if (endOfStream) return;

		// The window is rewound only when every byte up to BUFFER_SIZE has been consumed. For
		// example, with position and limit both 4096, the reset gives a 4096-byte wrapper, while
		// with both at 4000 only 96 bytes can be read.
		if (position == BUFFER_SIZE) resetBuffer();

		ByteBuffer wrapper = ByteBuffer.allocate(freeSpace());

		while (!endOfStream) {
			selector.select(CertChecker.getReadTimeout());

			Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
			// Selection ended with no ready key, which happens when the read timeout elapses.
			if (!iterator.hasNext()) {
				DebugLog.print(StringDecoder.subSequence(4, ""));
				throw new IOException(StringDecoder.subSequence(6, ""));
			}

			if (Thread.interrupted()) {
				DebugLog.print(StringDecoder.subSequence(777, ""));
				throw new IOException(StringDecoder.subSequence(4, ""));
			}

			SelectionKey key = iterator.next();
			// The key is removed from the selected set so the next select reports it again.
			iterator.remove();

			if (!key.isReadable()) continue;

			((Buffer) wrapper).clear();
			int size = channel.read(wrapper);

			// A read of 0 bytes loops back to select again; only data or EOF leaves the loop.
			if (size > 0) {
				// success
				byte[] arr = wrapper.array();
				System.arraycopy(arr, 0, buffer, limit, size);
				limit += size;
				break;
			} else if (-1 == size) {
				// EOF
				endOfStream = true;
				break;
			}
		}
	}

	/*
	 * Gets the size of the free space of the buffer.
	 */
	public final int freeSpace() {
		try {
			return BUFFER_SIZE - limit;
		} catch (GuardException e) {
			return 0;
		}
	}

	/*
	 * Closes this stream.
	 */
	@Override
	public void close() throws IOException {
		DebugLog.print(StringDecoder.subSequence(5, ""));

		super.close();

		if (null != selector) selector.close();
	}

	/*
	 * Reads a single byte from this stream.
	 */
	@Override
	public int read() throws IOException {
		int value = 0;

		if (remaining() > 0) {
			value = buffer[position] & 0xFF;
			++position;
		} else {
			// fill the buffer
			fillBuffer();
			// After fillBuffer returns, either new bytes are buffered or end of stream has been
			// set, so this -1 is the only EOF signal.
			if (0 == remaining()) {
				if (endOfStream) return -1;
			} else {
				value = buffer[position] & 0xFF;
				++position;
			}
		}

		return value;
	}

	/*
	 * Reads a block from this stream.
	 */
	@Override
	public int read(byte[] destination) throws IOException {
		try {
			int size = 0;

			if (remaining() > 0) {
				size = remaining();
				size = Math.min(size, destination.length);
				System.arraycopy(buffer, position, destination, 0, size);
				position += size;
			} else {
				// fill the buffer
				fillBuffer();
				if (0 == remaining()) {
					if (endOfStream) return -1;
				} else {
					size = remaining();
					size = Math.min(size, destination.length);
					System.arraycopy(buffer, position, destination, 0, size);
					position += size;
				}
			}

			return size;
		} catch (GuardException e) {
			return 0;
		}
	}

	/*
	 * Reads a block from this stream.
	 */
	@Override
	public int read(byte[] destination, int offset, int length) throws IOException {
		int size = 0;

		if (remaining() > 0) {
			size = remaining();
			size = Math.min(size, length);
			System.arraycopy(buffer, position, destination, offset, size);
			position += size;
		} else {
			// fill the buffer
			fillBuffer();
			if (0 == remaining()) {
				if (endOfStream) {
					return -1;
				}
			} else {

				size = remaining();
				size = Math.min(size, length);
				System.arraycopy(buffer, position, destination, offset, size);
				position += size;
			}
		}

		return size;
	}

	/*
	 * Gets size of data in the buffer.
	 */
	public final int remaining() {
		try {
			// Negative differences are clamped to 0.
			if (limit - position <= 0) return 0;
			return limit - position;
		} catch (GuardException e) {
			return 0;
		}
	}

	/*
	 * Reads a text line from this stream.
	 */
	public String readLine() throws IOException {
		try {
			StringBuilder builder = new StringBuilder();

			while (true) {
				// The scan stops one byte before limit because each match needs both CR and the
				// following LF inside the window.
				for (int i = position; i < limit - 1; ++i) {
					if (CR == buffer[i] && LF == buffer[i + 1]) {
						String line = builder.append(new String(buffer, position, i - position)).toString();
						position = i + 2;
						return line;
					}
				}

				// With no terminator in the window, all buffered bytes go into the builder, and
				// the buffer is emptied and refilled before scanning again.
				builder.append(new String(buffer, position, limit - position));
				resetBuffer();
				fillBuffer();

				// At end of stream, the text gathered so far is returned, which may be empty.
				if (remaining() <= 0) break;
			}

			return builder.toString();
		} catch (GuardException e) {
			return null;
		}
	}
}
