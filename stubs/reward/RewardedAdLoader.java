// Stand-in for a mediation adapter's rewarded-ad loader (its reward callback), as app/delegate/Wrapper.kt reads it.
package reward;

public class RewardedAdLoader {
    public interface RewardCallback {
        void onUserEarnedReward();
    }

    public RewardCallback callback;
}
