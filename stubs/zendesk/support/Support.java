package zendesk.support;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;
import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

/**
 * Stand-in for Zendesk Support (zendesk.support, not served): only the members the app calls, and
 * getAllRequests to read the tickets back. There is no help desk to reach, so the tickets are kept
 * on this device: each one created gets the next id and the requester of the identity set on Zendesk.
 */
public enum Support {
    INSTANCE;

    private Zendesk zendesk;
    private final List<Request> requests = new ArrayList<>();

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    /** Null until Support is initialised on an initialised Zendesk. */
    public ProviderStore provider() {
        return zendesk != null && zendesk.isInitialized() ? new ProviderStore() : null;
    }

    public class ProviderStore {
        public RequestProvider requestProvider() {
            return new RequestProvider();
        }
    }

    public class RequestProvider {
        /** Fails when no identity with an email is set, as Zendesk needs a requester. */
        public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
            Identity identity = zendesk.getIdentity();
            String email = identity instanceof AnonymousIdentity ? ((AnonymousIdentity) identity).getEmail() : null;
            if (email == null) {
                if (callback != null) callback.onError(() -> "no requester identity");
                return;
            }
            Request request;
            synchronized (requests) {
                request = new Request(String.valueOf(requests.size() + 1), createRequest.getSubject(),
                        createRequest.getDescription(), email);
                requests.add(request);
            }
            if (callback != null) callback.onSuccess(request);
        }

        public void getAllRequests(ZendeskCallback<List<Request>> callback) {
            synchronized (requests) {
                callback.onSuccess(new ArrayList<>(requests));
            }
        }
    }
}
