// Stand-in for the JPush SDK's tag/alias operation result (see JPushInterface.java).
package cn.jpush.android.api;

import java.util.Collections;
import java.util.Set;

public class JPushMessage {
    private int sequence;
    private String alias;
    private Set<String> tags = Collections.emptySet();

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }
}
