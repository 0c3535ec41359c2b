/* Stand-in for the document-scanning SDK's recognizer fragment (the SDK is not served by any
   registry): it holds the SDK's recognizer view and hands itself to the hosting activity's scanner
   view once that view exists. With the SDK's native engine missing no camera runs in it. */
package capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

import app.ui.styles.ScannerView;

public class ScannerFragment extends Fragment {

    /** The hosting activity: gives the scanner view that runs the scan. */
    public interface Listener {
        ScannerView getScannerView();
    }

    public RecognizerRunnerView recognizerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recognizerView = new RecognizerRunnerView(requireContext());
        return recognizerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).getScannerView().onActivityAttached(this);
        }
    }

    @Override
    public void onDestroyView() {
        recognizerView = null;
        super.onDestroyView();
    }
}
