// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (not the real class): a cancelable flag.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("event is not cancelable: " + getClass().getName());
		canceled = cancel;
	}
}
