package com.telriren.android.shell.common;

public class CodeMessage {
        public int code;
        public String message;
        public CodeMessage(){}
        public CodeMessage(int code, String msg) {
            this.code = code;
            this.message = msg;
        }
    }
