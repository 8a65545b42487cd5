package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcgg;

import org.xmlpull.v1.XmlPullParser;

public class ConcatHelper {

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String appendWithPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    public static String concatFragment(String tag, Fragment fragment, String arg) {
        return tag + fragment + arg;
    }

    public static String concatInt(String prefix, int i) {
        return prefix + i;
    }

    public static String buildString(int length, String s, int i) {
        StringBuilder b = new StringBuilder(length);
        b.append(s);
        b.append(i);
        return b.toString();
    }

    public static String buildStringFive(int length, String s1, int i1, String s2, int i2) {
        StringBuilder b = new StringBuilder(length);
        b.append(s1);
        b.append(i1);
        b.append(s2);
        b.append(i2);
        return b.toString();
    }

    public static float interpolate(float alpha, float min, float range, float start) {
        return (alpha - min) * range + start;
    }

    public static int scaleAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    public static int hashScale(String s, int offset, int scale) {
        return (s.hashCode() + offset) * scale;
    }

    public static RemoteException remoteError(String msg, Throwable t) {
        zzcgg.zzg(msg, t);
        return new RemoteException();
    }

    public static IObjectWrapper readBinderWrapper(Parcel in) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
        in.recycle();
        return result;
    }
}
