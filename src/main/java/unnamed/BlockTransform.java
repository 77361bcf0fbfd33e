package unnamed;

/**
 * One step over a block: reads in and writes out.
 */
interface BlockTransform {

    void transform(byte[] in, byte[] out);
}
