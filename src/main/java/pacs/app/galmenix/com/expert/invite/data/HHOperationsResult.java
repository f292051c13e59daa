package pacs.app.galmenix.com.expert.invite.data;

import java.util.List;

/**
 * The operations staff to call when the wanted expert is not found.
 */
public class HHOperationsResult {
    public List<Operation> operations;

    public static class Operation {
        public String name;
        public String mobile;
    }
}
