// Stand-in for the B4A runtime's file keywords, written from this app's callers.
package anywheresoftware.b4a.objects.streams;

public class File {
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
