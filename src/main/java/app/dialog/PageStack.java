package app.dialog;

import com.alipay.sdk.m.x.e_2;

import java.util.Stack;

public class PageStack {
    public Stack<e_2> stack = new Stack<e_2>();

    public void clearAll() {
        // Each page has c() called on it before the stack is emptied.
        if (isEmpty()) return;
        for (e_2 page : stack) {
            page.c();
        }
        stack.clear();
    }

    public void push(e_2 page) {

        stack.push(page);
    }

    public boolean isEmpty() {

        return stack.isEmpty();
    }

    public e_2 pop() {

        // Stack.pop throws EmptyStackException on an empty stack, so check isEmpty() first.
        e_2 page = stack.pop();
        return page;
    }
}
