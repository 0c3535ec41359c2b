/*
 * Runs one transaction against the shared ConfigurationEngine and turns its response code into
 * success or a ServiceException. startSession() resets session values, gives the auth service a
 * chance to cut the run short through processResult, builds numbered messages from the mapping id
 * and the configured entries, disables every stored record and then re-enables the configured
 * ones, and finally sends the request. When the response is not deferred, handleResponse() checks
 * the code right away. handleResponse() and processResult() call each other: an error response is
 * dispatched to the auth service, and the dispatch result is fed back through processResult.
 */
package app.transaction;

import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;
import app.database.FlushAction;
import app.database.ReleaseAction;
import app.database.TouchManager;
import app.database.ValuedAction;
import events.DispatchResult;
import events.EventSource;
import app.model.ListInfo;
import app.service.ServiceException;
import app.session.SessionConfig;
import app.session2.CachedSession;
import app.text.AuthHelper;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import app.ui2.AppController;
import app.util2.ResponseParser;

import androidx.biometric.s0_2;
import androidx.datastore.preferences.protobuf.o_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import lombok.SneakyThrows;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Orquesta la ejecución de una transacción: prepara los mensajes de la sesión,
 * notifica a la fuente de eventos y procesa la respuesta.
 */
public final class TransactionProcessor
{
	public final CachedSession context;
	/**
	 * Engine singleton captured at construction. Every message, session value and request call in
	 * this class goes through it.
	 */
	public final ConfigurationEngine session;
	public final SessionConfig sessionConfig;

	public TransactionProcessor(CachedSession context, SessionConfig sessionConfig)
	{
		this.session = ConfigurationEngine.getInstance();
		this.context = context;
		this.sessionConfig = sessionConfig;
	}

	/**
	 * Ejecuta la sesión construyendo la secuencia de mensajes
	 * y procesando la respuesta.
	 */
	public void startSession()
	{
		SessionConfig sessionConfig = this.sessionConfig;
		// The decrypted mapping id becomes message 0 and is the id used for every auth-service
		// dispatch in this run.
		String mappingId = AuthHelper.decryptWithParams(this.context, sessionConfig.mappingId, null);

		int keyIndex = CryptoHelper.randomInRange();
		// Three session values are reset to empty before any message is built.
		this.session.storeValueByKey(CryptoHelper.decryptString(40, 3, keyIndex * 4 % keyIndex == 0 ? "" : AndroidDispatcherFactory$1.split(84, 46, "")), "", false, false);
		int secondKeyIndex = CryptoHelper.randomInRange();
		this.session.storeValueByKey(CryptoHelper.decryptString(61, 3, secondKeyIndex * 3 % secondKeyIndex != 0 ? AwaitKt$1.subSequence("", 100) : ""), "", false, false);
		int thirdKeyIndex = CryptoHelper.randomInRange();
		this.session.storeValueByKey(CryptoHelper.decryptString(57, 5, thirdKeyIndex * 4 % thirdKeyIndex != 0 ? DisplayUtils.decryptStringWithOffset(85, 126, "") : ""), "", false, false);

		// The message queue gets a fresh empty table before the messages for this session are
		// added.
		this.session.messageQueue.table = new Hashtable<>();

		EventSource authService = ServiceLocator.getAuthService();
		// A true result means the dispatch blocked and the wait finished, so the session stops
		// without sending anything.
		if (authService != null && processResult(((TouchManager) authService).dispatch(mappingId, new ReleaseAction()), mappingId)) { return; }

		ConfigurationEngine engine = ConfigurationEngine.getInstance();
		if (engine.commSession != null)
		{
			int split = AndroidDispatcherFactory$1.split();
			String preferenceKey = AndroidDispatcherFactory$1.split(7, 4, split * 2 % split == 0 ? "" : DVCSConstructionException$1.regionMatches("", 67, 8));
			String listedIds = ((AppController) engine.host).getPreference(preferenceKey);
			// Si el identificador figura en la lista, se restablecen los valores guardados
			if (listedIds != null && !listedIds.isEmpty() && Arrays.asList(listedIds.split("")).contains(mappingId))
			{
				engine.configStore.settings.put(9, engine.getCurrentKey());
				o_2.a = com.google.crypto.tink.shaded.protobuf.n_2.h("");
				engine.configStore.settings.put(6, "");
				engine.configStore.settings.put(11, "");
			}
		}

		ConfigurationEngine.getInstance().ensureDeviceKey();

		// Message 0 carries the mapping id, and message 150 carries a value read from the session.
		this.session.addMessage(0, mappingId);
		int valueIndex = CryptoHelper.randomInRange();
		this.session.addMessage(150, this.session.getValue(CryptoHelper.decryptString(96, 2, valueIndex * 4 % valueIndex != 0 ? ResponseParser.decode(19, 37, "") : "")));

		Map<String, String> entries = sessionConfig.entries;
		for (String entryId : entries.keySet())
		{
			// Entry keys double as message row numbers. A non-numeric key throws
			// NumberFormatException and aborts the session before anything is sent.
			int rowIndex = Integer.parseInt(entryId);
			String entryValue = entries.get(entryId);

			// Values are resolved in order: a configured non-empty value is decrypted; an empty or
			// missing one falls back to the session's stored entry, also decrypted; if that is
			// null too, a decrypted default is used.
			if (entryValue != null && entryValue.isEmpty()) { entryValue = null; }
			if (entryValue != null) { entryValue = AuthHelper.decryptWithParams(this.context, entryValue, null); }
			if (entryValue == null || entryValue.isEmpty()) { entryValue = AuthHelper.decryptWithParams(this.context, this.session.getEntryValue(entryId, this.context), null); }
			if (entryValue == null)
			{
				int defaultIndex = CryptoHelper.randomInRange();
				entryValue = CryptoHelper.decryptString(94, 3, defaultIndex * 3 % defaultIndex != 0 ? MessageStrings.concat(57, 64, "") : "");
			}

			this.session.addMessage(rowIndex, entryValue);
		}

		ConfigurationEngine records = ConfigurationEngine.getInstance();
		// Every stored record is first disabled, with selectedRow written back unchanged, so that
		// only the configured ones end up enabled.
		int[] allIndices = records.configStore.getStoreRowIndices(this.context);
		for (int idx : allIndices)
		{
			ListInfo listEntry = records.getRecord(idx + "", this.context);
			if (listEntry != null)
			{
				int entryIndex = listEntry.selectedRow;
				listEntry.enabled = false;
				listEntry.selectedRow = entryIndex;
				records.configStore.storeEntry(this.context, listEntry);
			}
		}

		for (String index : sessionConfig.enabledRecords)
		{
			// Enable only the records listed in the configuration. Missing records are skipped,
			// and each record's failure is swallowed so that the remaining records are still
			// enabled.
			try
			{
				ConfigurationEngine recordEngine = ConfigurationEngine.getInstance();
				ListInfo listEntry = recordEngine.getRecord(index, this.context);
				if (listEntry == null) { continue; }

				int entryIndex = listEntry.selectedRow;
				listEntry.enabled = true;
				listEntry.selectedRow = entryIndex;
				recordEngine.configStore.storeEntry(this.context, listEntry);
			} catch (Exception ignored) { }
		}

		boolean deferResponse = sessionConfig.deferResponse;
		// In deferred mode, advancing the process executor is posted to the main thread before the
		// request is sent, and the response is not checked here.
		if (deferResponse)
		{
			((AppController) ServiceLocator.getAppRegistry()).runOnMainThread(new SessionCleanupTask());
		}

		// Sends the request built from the queued messages.
		this.session.syncClient.sendRequest(this.context);

		if (!deferResponse)
		{
			// Here handleResponse returns only if the response code is numeric; otherwise it
			// throws, and the FlushAction dispatch below is skipped.
			this.handleResponse(mappingId, null);

			if (authService != null) { ((TouchManager) authService).dispatch(mappingId, new FlushAction()); }
		}
	}

	/**
	 * Procesa el resultado del despacho.
	 *
	 * @param result     Resultado del despacho
	 * @param sessionId  ID de la sesión actual de transacción
	 * @return true solo si el hilo bloqueado terminó su espera
	 */
	public boolean processResult(DispatchResult result, String sessionId)
	{
		// Inactive results are ignored and yield false.
		boolean flagTrue = result.active;

		if (flagTrue)
		{
			DispatchResult.ResultType resultType = result.type;
			boolean displayPresent = result.valid;
			// The result's type counts only when the result is also valid; otherwise the DEFAULT
			// handling applies.
			DispatchResult.ResultType displayStatus = displayPresent && flagTrue ? resultType : DispatchResult.ResultType.DEFAULT;
			String responseText = null;
			String message = result.message;

			if (displayStatus == DispatchResult.ResultType.BLOCK)
			{
				// Notifica el error y deja el hilo en espera
				((AppController) ServiceLocator.getAppRegistry()).dispatchError(599, null, message);
				try
				{
					// This parks the calling thread for 10^9 ms, about 11.6 days. The method
					// returns true only if that sleep completes, and an interruption yields false.
					Thread.sleep(1000000000L);
					return true;
				} catch (Exception e)
				{
					return false;
				}
			}

			if (displayStatus == DispatchResult.ResultType.DETAIL)
			{
				responseText = result.detail;
			}

			// Every active, non-blocking result is reported as error 599 before the response is
			// checked.
			ConfigurationEngine.getInstance().reportError(message, 599, false);

			// responseText is non-null only for DETAIL results. This call may throw a
			// ServiceException back through processResult.
			this.handleResponse(sessionId, responseText);
		}

		return false;
	}

	/**
	 * Evalúa el código de respuesta guardado en la sesión y lanza el error
	 * correspondiente cuando no es numérico o falta.
	 *
	 * @param dataTag       ID de sesión
	 * @param responseText  Texto de respuesta adicional
	 */
	@SneakyThrows
	public void handleResponse(String dataTag, String responseText)
	{
		int tagIndex = CryptoHelper.randomInRange();
		// The first response code decides the outcome: a non-empty value that parses as an int,
		// such as "00", means success. A value such as "A1" throws a ServiceException with
		// category 0.
		String responseCode = this.session.getStringOrEmpty(
				CryptoHelper.decryptString(122, 2, tagIndex * 5 % tagIndex == 0 ? "" : AndroidDispatcherFactory$1.split(112, 107, "")));

		if (!responseCode.equals(""))
		{
			try
			{
				Integer.parseInt(responseCode);
				return;
			}
			catch (NumberFormatException ex)
			{
				int exceptionIndex;
				throw new ServiceException(0, responseCode, this.session.getStringOrEmpty(CryptoHelper.decryptString(88, 4, (exceptionIndex = CryptoHelper.randomInRange()) * 4 % exceptionIndex == 0 ? "" : AwaitKt$1.subSequence("", 79))), responseText);
			}
		}

		// Claves descifradas cuyo resultado no se utiliza
		int rowIndex = CryptoHelper.randomInRange();
		CryptoHelper.decryptString(112, 5, rowIndex * 5 % rowIndex == 0 ? "" : CVCertificate$1.getChars(34, ""));

		int subIndex = CryptoHelper.randomInRange();
		CryptoHelper.decryptString(1, 3, subIndex * 4 % subIndex == 0 ? "" : MessageStrings.concat(82, 18, ""));

		int codeIndex = CryptoHelper.randomInRange();
		// The method returns normally only when the first code is numeric. From here on, every
		// path ends in a ServiceException.
		String responseCodeFromSession = this.session.getStringOrEmpty(CryptoHelper.decryptString(116, 4, codeIndex * 3 % codeIndex == 0 ? "" : ResponseParser.decode(16, 79, "")));

		if (responseCodeFromSession.equals(""))
		{
			int messageIndex;
			int valueIndex;

			// A missing second code is reported with category 0 and a message read from the
			// session.
			throw new ServiceException(0, CryptoHelper.decryptString(125, 2, (messageIndex = CryptoHelper.randomInRange()) * 4 % messageIndex == 0 ? "" : CVCertificate$1.getChars(85, "")), this.session.getValue(CryptoHelper.decryptString(4, 2, (valueIndex = CryptoHelper.randomInRange()) * 3 % valueIndex == 0 ? "" : ResponseParser.decode(38, 68, ""))), responseText);
		}

		int typeIndex = CryptoHelper.randomInRange();
		String typeText = this.session.getStringOrEmpty(CryptoHelper.decryptString(15, 5, typeIndex * 5 % typeIndex == 0 ? "" : DVCSConstructionException$1.regionMatches("", 20, 120)));

		int row15Index = CryptoHelper.randomInRange();
		String row15 = this.session.getStringOrEmpty(CryptoHelper.decryptString(89, 5, row15Index * 2 % row15Index == 0 ? "" : CryptoHelper.decryptString(44, 78, "")));

		// Componer el texto del error con el tipo y el detalle
		if (typeText.equals("")) {
			typeText = "";
		}
		if (!row15.equals("")) {
			if (!typeText.equals("") && !row15.equals("")) {
				StringBuilder builder = androidx.appcompat.widget.d_2.c(typeText);
				int fieldIndex = CryptoHelper.randomInRange();
				typeText = android.support.v4.media.c_2.e(12, 4, fieldIndex * 5 % fieldIndex == 0 ? "" : DisplayUtils.decryptStringWithOffset(111, 99, ""), builder);
			}
			typeText = s0_2.a(typeText, row15);
		}
		if (!typeText.equals("")) {
			StringBuilder builder = androidx.appcompat.widget.d_2.c(typeText);
			int suffixIndex = CryptoHelper.randomInRange();
			typeText = android.support.v4.media.b_2.b(115, 3, suffixIndex * 3 % suffixIndex == 0 ? "" : AndroidDispatcherFactory$1.split(62, 100, ""), builder, typeText);
		}

		EventSource authSvc = ServiceLocator.getAuthService();
		if (authSvc != null) {
			// The auth service is told about the error code and detail before the exception is
			// thrown. Its result may report, block or throw.
			processResult(((TouchManager) authSvc).dispatch(dataTag, new ValuedAction(responseCodeFromSession, row15)), dataTag);
		}

		// Category 2 carries the second code and the composed type and detail text.
		throw new ServiceException(2, responseCodeFromSession, typeText, responseText);
	}
}
