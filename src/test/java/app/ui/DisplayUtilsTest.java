package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilsTest {

    public static class ScreenModel extends ViewModel {
    }

    @Test
    public void viewModelScopeIsKeptPerModelAndCancelledWhenTheModelIsCleared() {
        ViewModelStore store = new ViewModelStore();
        ScreenModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(ScreenModel.class);

        CoroutineScope scope = DisplayUtils.getViewModelScope(model);
        assertSame(scope, DisplayUtils.getViewModelScope(model));
        assertTrue(CoroutineScopeKt.isActive(scope));

        store.clear();
        assertFalse(CoroutineScopeKt.isActive(scope));
    }
}
