/*
 * A state whose init starts the keep-alive controller when it is enabled, then moves to the
 * available or unavailable state as FeatureCheck reports; its other callbacks do nothing.
 */
package unnamed;

public final class UnsupportedState extends BaseState {

	@Override
	public final String getName() {
		return "UnSupportState";
	}


	@Override
	public final void init() {
		try {
			KeepAliveController controller = KeepAlive.controller;
			if ((Boolean) controller.enabled) {
				controller.prepare();
				controller.start();

				if (FeatureCheck.instance.isAvailable()) {
					changeState(new AvailableState(), "init");
				} else {
					changeState(new UnavailableState(), "init");
				}
			}
		} catch (Throwable e) {
			// Any failure in init, including a null enabled value, is logged and leaves this state
			// current.
			LogHelper.logException("[UnSupportState]  exception occurred in unsupported state init, exception: ", "HwKaMgr", e);
		}
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void onEvent(BaseState state) {
	}

	@Override
	public final void onPause() {
	}
}
