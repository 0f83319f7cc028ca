/*
 * Wires two properties of a small bean to handlers built from its getter methods, writes through
 * them into two instances, and prints what they read back. Title goes through a mandatory handler
 * and pages through an optional one, so pages reads print in Optional form. It then reads a
 * private field directly by reflection and writes pages through a plain setter Method, printing
 * each result's status.
 */
import com.github.quavenia.GetterCall;
import com.github.quavenia.MandatoryPropertyHandler;
import com.github.quavenia.SetterCall;
import com.github.quavenia.SingleOptionalPropertyHandler;
import com.github.quavenia.getter.FieldReflectionGetterCall;
import com.github.quavenia.getter.GetterResult;
import com.github.quavenia.setter.MethodSetterCall;

import java.lang.reflect.Method;

/**
 * Reads and writes two instances of a small bean through the library's handlers and calls.
 */
public class Example {

    public static class Book {
        private String title;
        private Integer pages;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }
    }

    public static void main(String[] args) throws Exception {
        Method getTitle = Book.class.getMethod("getTitle");
        Method getPages = Book.class.getMethod("getPages");
        // Both calls are given the getter Method; the setter call is built from getTitle too, not
        // from setTitle.
        MandatoryPropertyHandler<Book, String, String> title = new MandatoryPropertyHandler<>(
                new GetterCall<>(getTitle), new SetterCall<>(getTitle), "title");
        SingleOptionalPropertyHandler<Book, Integer, String> pages = new SingleOptionalPropertyHandler<>(
                new GetterCall<>(getPages), new SetterCall<>(getPages), "pages");
        FieldReflectionGetterCall<Book, String> titleField = new FieldReflectionGetterCall<>(Book.class.getDeclaredField("title"));
        // The value type is Object, so a String can be passed below; the mismatch with
        // setPages(Integer) only shows at run time.
        MethodSetterCall<Book, Object> setPages = new MethodSetterCall<>(Book.class.getMethod("setPages", Integer.class));

        Book first = new Book();
        Book second = new Book();
        title.set(first, "Dune");
        pages.set(first, 412);
        title.set(second, "Emma");
        System.out.println("first:  " + title.get(first) + ", pages " + pages.get(first));
        // second was never given pages, so its pages read prints Optional.empty while first's
        // prints Optional[412].
        System.out.println("second: " + title.get(second) + ", pages " + pages.get(second));
        GetterResult<String> read = titleField.get(second);
        System.out.println("title field of second: " + read.getStatus() + " " + read.getValue());
        // Java evaluates the concatenation left to right, so the set runs before the read and
        // "now" shows the new 474.
        System.out.println("set second's pages to 474: " + setPages.set(second, 474).getStatus() + ", now " + pages.get(second));
        System.out.println("set second's pages to \"many\": " + setPages.set(second, "many").getStatus() + ", still " + pages.get(second));
    }
}
