package oracle.ide.help;

/**
 * Stand-in for the host IDE's type: a help topic.
 */
public final class HelpInfo {

    private final String topicId;

    public HelpInfo(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicID() {
        return topicId;
    }
}
