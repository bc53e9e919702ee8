/*
 * Reads the type, file offset, virtual address and memory size of one 64-bit ELF program header
 * entry.
 */
package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Program64Header  extends Elf.ProgramHeader {
    public Program64Header(ElfParser parser, Elf.Header header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long offset = header.phoff + index * header.phentsize;
        this.type = parser.readWord(buffer, offset);
        // A 4-byte flags word follows the type in the 64-bit entry, so the 8-byte offset starts at
        // 8 and the memory size at 40.
        this.offset = parser.readLong(buffer, 8L + offset);
        this.vaddr = parser.readLong(buffer, 16L + offset);
        this.memsz = parser.readLong(buffer, 40L + offset);
    }
}
