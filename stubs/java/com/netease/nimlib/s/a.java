// Stand-in for an obfuscated NIM SDK internal (com.netease.nimlib.s.a): a deep copy through
// Java serialization, null when the copy fails.
package com.netease.nimlib.s;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class a {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(src);
            out.close();
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
