/*
 * Reads the type, file offset, virtual address and memory size of one 32-bit ELF program header
 * entry.
 */
package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Program32Header extends Elf.ProgramHeader {
    public Program32Header(ElfParser parser, Elf.Header header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entries are fixed-size, so for example phoff 52, phentsize 32 and index 2 give an entry
        // offset of 116.
        long offset = header.phoff + index * header.phentsize;
        this.type = parser.readWord(buffer, offset);
        this.offset = parser.readWord(buffer, 4L + offset);
        this.vaddr = parser.readWord(buffer, 8L + offset);
        this.memsz = parser.readWord(buffer, 20L + offset);
    }
}
