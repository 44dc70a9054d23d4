package cn.jpush.android.api;

/**
 * Stand-in for JPush's JPushMessage (push service SDK): the answer to an alias/tag operation.
 * A newly constructed message holds no alias.
 */
public class JPushMessage {

    private String alias;

    public JPushMessage() {
    }

    /**
     * Always null in this stub, since nothing sets the field; the SDK's message carries the alias
     * of the operation.
     */
    public String getAlias() {
        return alias;
    }
}
