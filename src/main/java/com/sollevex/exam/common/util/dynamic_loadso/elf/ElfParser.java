package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned fields of an ELF file at absolute offsets. The caller's buffer decides the byte
 * order and must hold at least as many bytes as the widest field read with it.
 */
public class ElfParser implements Closeable {

    private final FileInputStream stream;
    private final FileChannel channel;

    public ElfParser(File file) throws IOException {
        this.stream = new FileInputStream(file);
        this.channel = stream.getChannel();
    }

    /** Reads a two-byte Elf_Half. */
    public int readHalf(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        return buffer.getShort() & 0xFFFF;
    }

    /** Reads a four-byte Elf_Word (also a 32-bit address or offset). */
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    /** Reads an eight-byte Elf64_Xword (also a 64-bit address or offset). */
    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.clear();
        buffer.limit(length);
        long position = offset;
        while (buffer.hasRemaining()) {
            int count = channel.read(buffer, position);
            if (count < 0) {
                throw new EOFException("End of file at " + position);
            }
            position += count;
        }
        buffer.flip();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
