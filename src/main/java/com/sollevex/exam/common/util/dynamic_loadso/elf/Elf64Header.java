/*
 * Reads the key fields of a 64-bit ELF file header through the shared parser, in the caller's byte
 * order. It then passes itself to each 64-bit dynamic-entry, program-header and section-header
 * reader it creates.
 */
package com.sollevex.exam.common.util.dynamic_loadso.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends Elf.Header {

    private final ElfParser parser;

    public Elf64Header(boolean bigEndian, ElfParser parser) throws IOException {
        this.bigEndian = bigEndian;
        this.parser = parser;
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        type = parser.readHalf(buffer, 16L);
        // In the 64-bit layout the entry point and both table offsets widen to eight bytes, so
        // phoff sits at 32 rather than 28 and every later field shifts; for example, phentsize
        // moves from 42 to 54.
        phoff = parser.readLong(buffer, 32L);
        shoff = parser.readLong(buffer, 40L);
        phentsize = parser.readHalf(buffer, 54L);
        phnum = parser.readHalf(buffer, 56L);
        shentsize = parser.readHalf(buffer, 58L);
        shnum = parser.readHalf(buffer, 60L);
        shstrndx = parser.readHalf(buffer, 62L);
    }

    @Override
    public Elf.DynamicStructure getDynamicStructure(long baseOffset, int index) throws IOException {
        return new Dynamic64Structure(parser, this, baseOffset, index);
    }

    @Override
    public Elf.ProgramHeader getProgramHeader(long index) throws IOException {
        return new Program64Header(parser, this, index);
    }

    @Override
    public Elf.SectionHeader getSectionHeader(int index) throws IOException {
        return new Section64Header(parser, this, index);
    }
}
