package app.dialog;

import com.alipay.sdk.m.c0.e;

import java.util.Stack;

public class PageStack {
    public Stack<e> stack = new Stack<e>();

    public void clearAll() {
        // Each page has b() called on it before the stack is emptied.
        if (isEmpty()) return;
        for (e page : stack) {
            page.b();
        }
        stack.clear();
    }

    public void push(e page) {

        stack.push(page);
    }

    public boolean isEmpty() {

        return stack.isEmpty();
    }

    public e pop() {

        // Stack.pop throws EmptyStackException on an empty stack, so check isEmpty() first.
        return stack.pop();
    }
}
