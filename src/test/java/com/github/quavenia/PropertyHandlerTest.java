/*
 * Unit tests drive each getter and setter call and each property handler against two small beans,
 * checking both the values returned and the effect on the bean. Bean covers a plain get-prefixed
 * property and a boolean is-prefixed one; Overloaded has two getValue and two setValue overloads
 * so the tests can tell which method actually ran. Every test builds fresh objects, so no state is
 * shared between them.
 */
package com.github.quavenia;

import com.github.quavenia.getter.FieldReflectionGetterCall;
import com.github.quavenia.getter.GetterResult;
import com.github.quavenia.getter.NoGetterCall;
import com.github.quavenia.setter.MethodSetterCall;
import com.github.quavenia.setter.NoSetterCall;
import com.github.quavenia.setter.SetterResult;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Optional;

import static org.junit.Assert.*;

public class PropertyHandlerTest {

    public static class Bean {
        private String title;
        private boolean available;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The is-prefixed boolean getter lets a test check that a setter call built from it still
         * reaches the available field.
         */
        public boolean isAvailable() {
            return available;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }
    }

    public static class Overloaded {
        private Object value;

        public Object getValue() {
            return value;
        }

        public Object getValue(String prefix) {
            return prefix + value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Stores the negated value so a read tells this overload apart from the String one:
         * setting 5 leaves -5.
         */
        public void setValue(Integer value) {
            this.value = -value;
        }
    }

    /**
     * Looks methods up on Bean only, and only public ones, since it uses getMethod.
     */
    private static Method method(String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        return Bean.class.getMethod(name, parameterTypes);
    }

    private static Bean bean(String title) {
        Bean bean = new Bean();
        bean.setTitle(title);
        return bean;
    }

    @Test
    public void getterCallReadsThroughGetter() throws Exception {
        assertEquals("a", new GetterCall<Bean, String>(method("getTitle")).get(bean("a")));

        Overloaded overloaded = new Overloaded();
        overloaded.setValue("a");
        // getMethod with no parameter types picks the no-argument getValue, so the read is the
        // plain "a" with no prefix.
        assertEquals("a", new GetterCall<Overloaded, Object>(Overloaded.class.getMethod("getValue")).get(overloaded));
    }

    @Test
    public void setterCallWritesThroughSetterNamedAfterGetter() throws Exception {
        Bean bean = new Bean();
        // The setter call is given the getter, and the asserts below show the write reached the
        // field anyway.
        new SetterCall<Bean, String>(method("getTitle")).set(bean, "b");
        new SetterCall<Bean, Boolean>(method("isAvailable")).set(bean, true);
        assertEquals("b", bean.getTitle());
        assertTrue(bean.isAvailable());
    }

    @Test
    public void mandatoryHandlerGetsSetsAndGivesAnnotation() throws Exception {
        MandatoryPropertyHandler<Bean, String, String> handler = new MandatoryPropertyHandler<>(
                new GetterCall<>(method("getTitle")), new SetterCall<>(method("getTitle")), "note");
        Bean bean = bean("a");
        assertEquals("a", handler.get(bean));
        handler.set(bean, "b");
        assertEquals("b", bean.getTitle());
        assertEquals("note", handler.getAnnotation());
    }

    @Test
    public void singleOptionalHandlerWrapsValueAndAnnotation() throws Exception {
        OptionalPropertyHandler<Bean, String, String> handler = new SingleOptionalPropertyHandler<>(
                new GetterCall<>(method("getTitle")), new SetterCall<>(method("getTitle")), "note");
        Bean bean = new Bean();
        // A fresh Bean has a null title, which the handler reads as Optional.empty rather than
        // throwing.
        assertEquals(Optional.empty(), handler.get(bean));
        assertTrue(handler.set(bean, "b"));
        assertEquals(Optional.of("b"), handler.get(bean));
        assertEquals(Optional.of("note"), handler.getAnnotation());
    }

    @Test
    public void unavailableHandlerReadsEmptyAndWritesNothing() {
        // Built with no getter, setter or annotation, so it has nothing to read or write.
        OptionalPropertyHandler<Bean, String, String> handler = new UnavailableOptionalPropertyHandler<>();
        Bean bean = bean("a");
        assertEquals(Optional.empty(), handler.get(bean));
        assertFalse(handler.set(bean, "b"));
        // The title stays "a", showing the refused write left the bean alone.
        assertEquals("a", bean.getTitle());
        assertEquals(Optional.empty(), handler.getAnnotation());
    }

    @Test
    public void fieldReflectionGetterReadsPrivateFieldOrReportsFailure() throws Exception {
        // The target type is Object so a String can be passed below; the field itself is private,
        // yet the first read succeeds.
        FieldReflectionGetterCall<Object, String> getter = new FieldReflectionGetterCall<>(Bean.class.getDeclaredField("title"));
        GetterResult<String> read = getter.get(bean("a"));
        assertEquals(GetterResult.Status.SUCCESS, read.getStatus());
        assertEquals("a", read.getValue());

        // Field.get on an object that is not a Bean throws IllegalArgumentException, which the
        // call returns inside a FAILED result instead of throwing.
        GetterResult<String> failed = getter.get("not a bean");
        assertEquals(GetterResult.Status.FAILED, failed.getStatus());
        assertTrue(failed.getException() instanceof IllegalArgumentException);
    }

    @Test
    public void noGetterCallReportsNoGetter() {
        // null is passed as the target, so this also shows the call needs no object to report
        // NO_GETTER.
        assertEquals(GetterResult.Status.NO_GETTER, new NoGetterCall<Bean, String>().get(null).getStatus());
    }

    @Test
    public void methodSetterCallWritesOrFailsOnWrongType() throws Exception {
        MethodSetterCall<Bean, Object> setter = new MethodSetterCall<>(method("setTitle", String.class));
        Bean bean = new Bean();
        assertEquals(SetterResult.Status.SUCCESS, setter.set(bean, "b").getStatus());
        assertEquals("b", bean.getTitle());

        // 5 does not fit setTitle(String), so the reflective call fails, the result is FAILED and
        // the earlier "b" is kept.
        assertEquals(SetterResult.Status.FAILED, setter.set(bean, 5).getStatus());
        assertEquals("b", bean.getTitle());

        // With overloads, the given Method is the one called.
        Overloaded overloaded = new Overloaded();
        new MethodSetterCall<Overloaded, Object>(Overloaded.class.getMethod("setValue", String.class)).set(overloaded, "a");
        assertEquals("a", overloaded.getValue());
        new MethodSetterCall<Overloaded, Object>(Overloaded.class.getMethod("setValue", Integer.class)).set(overloaded, 5);
        // -5 autoboxes to Integer, so assertEquals(Object, Object) is chosen and it equals the
        // Integer the setter stored.
        assertEquals(-5, overloaded.getValue());
    }

    @Test
    public void noSetterCallReportsNoSetterAndChangesNothing() {
        Bean bean = bean("a");
        assertEquals(SetterResult.Status.NO_SETTER, new NoSetterCall<Bean, String>().set(bean, "b").getStatus());
        assertEquals("a", bean.getTitle());
    }
}
