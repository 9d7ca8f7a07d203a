package c.a.a.d.f;

import java.util.List;

/**
 * Stand-in for AMap's input-tips listener: the tips found, with the answer's code (1000: success).
 */
public interface a_2 {
    void g(List<Object> tips, int code);
}
