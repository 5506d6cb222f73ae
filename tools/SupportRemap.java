/*
 * Copies a jar entry by entry into a new jar, running each class file through ASM with a remapper
 * that rewrites old support-library internal names using a longest-match lookup in MAP. The static
 * block fills MAP before any lookup, and the anonymous Remapper in main simply delegates to map,
 * so both share the same table.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites a library jar built against the old android.support classes so that it refers to their
 * AndroidX successors instead (what Jetifier does for Gradle builds). Run by tools/android-build.sh
 * on each AAR's classes.jar that names android/support:
 *   java -cp asm.jar:asm-commons.jar:asm-tree.jar tools/SupportRemap.java IN.jar OUT.jar
 */
@SuppressWarnings("deprecation")
public class SupportRemap {

    /** old internal name (or package prefix ending in '/') -> new one; longest match wins. */
    static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        // Keys ending in '/' cover whole packages. Exact class keys listed beside them win because
        // map prefers the longer key, so insertion order does not matter.
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap");
        MAP.put("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap");
        MAP.put("android/support/v4/util/LongSparseArray", "androidx/collection/LongSparseArray");
        MAP.put("android/support/v4/util/SparseArrayCompat", "androidx/collection/SparseArrayCompat");
        MAP.put("android/support/v4/util/", "androidx/core/util/");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity");
        MAP.put("android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager");
        MAP.put("android/support/v4/app/FragmentTransaction", "androidx/fragment/app/FragmentTransaction");
        MAP.put("android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment");
        MAP.put("android/support/v4/app/FragmentPagerAdapter", "androidx/fragment/app/FragmentPagerAdapter");
        MAP.put("android/support/v4/app/FragmentStatePagerAdapter", "androidx/fragment/app/FragmentStatePagerAdapter");
        MAP.put("android/support/v4/app/", "androidx/core/app/");
        MAP.put("android/support/v4/content/", "androidx/core/content/");
        MAP.put("android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/", "androidx/core/view/");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v4/widget/", "androidx/core/widget/");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        MAP.put("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager");
        MAP.put("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager");
        MAP.put("android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager");
        MAP.put("android/support/v7/widget/OrientationHelper", "androidx/recyclerview/widget/OrientationHelper");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    /**
     * Prefix keys replace the matched part and keep the rest. Exact keys match the class itself or
     * a nested class after '$', so "Fragment" never matches "FragmentManager". For example,
     * "android/support/v4/app/FragmentActivity$1" matches both the "FragmentActivity" key and the
     * "v4/app/" prefix. The longer key wins, giving "androidx/fragment/app/FragmentActivity$1".
     * Names with no match come back unchanged.
     */
    static String map(String name) {
        String best = null;
        for (String key : MAP.keySet()) {
            boolean hit = key.endsWith("/")
                    ? name.startsWith(key)
                    : name.equals(key) || name.startsWith(key + "$");
            if (hit && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best == null ? name : MAP.get(best) + name.substring(best.length());
    }

    public static void main(String[] args) throws Exception {
        // ASM's Remapper sends the internal names it finds in descriptors, signatures and type
        // references through map(String), so overriding this one method covers every class
        // reference.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return SupportRemap.map(internalName);
            }
        };
        // args[0] is the input jar and args[1] the output path, which is created or overwritten.
        Path out = Path.of(args[1]);
        try (ZipFile in = new ZipFile(args[0]);
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : java.util.Collections.list(in.entries())) {
                byte[] bytes;
                try (InputStream is = in.getInputStream(e)) {
                    // Each entry is read fully into memory, because both the class rewrite and the
                    // plain copy need the whole byte array.
                    bytes = is.readAllBytes();
                }
                if (!e.isDirectory() && e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flags of 0 stop ASM from recomputing max stack sizes or frames. Remapping
                    // only renames types, so the existing values still hold.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A new entry carries only the name, so timestamps and compression settings from
                // the input are not kept. Entries keep their input order, and non-class files pass
                // through unchanged.
                zos.putNextEntry(new ZipEntry(e.getName()));
                zos.write(bytes);
                zos.closeEntry();
            }
        }
    }
}
