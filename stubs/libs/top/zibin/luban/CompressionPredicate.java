// Stand-in for Luban (top.zibin:Luban 1.1.x): decides per path whether the image is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** true: compress {@code path}; false: hand the original file back unchanged. */
    boolean apply(String path);
}
