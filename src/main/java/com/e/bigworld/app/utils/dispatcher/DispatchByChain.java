package com.e.bigworld.app.utils.dispatcher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Calls, in ascending order, every public @AnoChainFun method of the target whose parameters
 * take the given arguments. Each link decides by itself whether the message is its own, so all
 * fitting links run.
 */
public class DispatchByChain {

    public void dispatch(Object target, Object... args) throws Exception {
        List<Method> chain = new ArrayList<>();
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(AnoChainFun.class) && fits(method.getParameterTypes(), args)) {
                chain.add(method);
            }
        }
        Collections.sort(chain, (a, b) -> Integer.compare(a.getAnnotation(AnoChainFun.class).order(),
                b.getAnnotation(AnoChainFun.class).order()));
        for (Method method : chain) {
            method.invoke(target, args);
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !types[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
