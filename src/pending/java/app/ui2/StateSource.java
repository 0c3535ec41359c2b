package app.ui2;

public interface StateSource {
	Screen getState();
}
