/*
 * Serves two unrelated roles chosen by the constructor, and the untyped fields context and items
 * hold different types in each. Built from a CachedSession, items is a Vector of Profile entries
 * that run walks in order. run turns each entry into one action on the ConfigurationEngine
 * singleton: storing a row value, deleting a counter entry, writing one list field, or clearing
 * the image cache. Built from a ContextSerializer and a TypeAdapter, it is a Retrofit Converter
 * that turns a response body into one JSON value. Each method casts the fields to its own role's
 * types, so calling it on an instance of the other kind throws ClassCastException.
 */
package app.transaction;

import app.ui2.AppController;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.File;
import java.io.IOException;
import java.util.Vector;


import app.config4.ConfigurationEngine;
import app.config4.ServiceLocator;

import app.command2.Profile;

import app.core2.BitmapCache;
import app.core2.ImageCache;

import app.crypto.ListCursor;

import app.text.AuthHelper;

import app.model.ListInfo;

import serialization.ContextSerializer;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

import app.session2.CachedSession;

public final class ActionRunner implements Converter
{
	/**
	 * Holds the CachedSession that run uses for decryption and storage, or the ContextSerializer
	 * whose lenient flag decode applies.
	 */
	public final Object context;
	/**
	 * Either the Vector of Profile entries that run consumes or the TypeAdapter that decode reads
	 * with.
	 */
	public Object items;

	public ActionRunner(CachedSession context)
	{
		this.context = context;
		// Starts empty, so run acts only on profiles added to this Vector after construction.
		this.items = new Vector();
	}

	public ActionRunner(ContextSerializer serializer, TypeAdapter adapter)
	{
		this.context = serializer;
		this.items = adapter;
	}

	public final void run()
	{
		for (int i = 0; i < ((Vector)items).size(); i++)
		{
			Profile profile = (Profile)((Vector)items).elementAt(i);

			String key = profile.title;
			String value = profile.subtitle;
			boolean navigate = profile.active;
			String deletevalue = profile.description;
			String resetvalue = profile.url;

			// Branches are tried in order and only the first that fits runs for each profile: a
			// title together with either an inactive profile or a subtitle stores the decrypted
			// subtitle under the title.
			if ((key != null) && (!key.equals(""))
				&& (!navigate || (value != null) && (!value.equals(""))))
			{
				String param = AuthHelper.decryptWithParams(
					(CachedSession)context, value, null);

				ConfigurationEngine
					.getInstance()
					.storeRowValue(
						key, param, (CachedSession)context);
			}
			else if ((key != null) && (!key.equals("")) && (navigate))
			{
				if (key.equals(""))
				{
					ConfigurationEngine
						.getInstance()
						.configStore.values.clear();
				}
				else
				{
					// Reached for an active profile that has a title but no subtitle; the title's
					// row is overwritten with the literal below.
					ConfigurationEngine
						.getInstance()
						.storeRowValue(
							key, "",
							(CachedSession)context);
				}
			}
			else if ((deletevalue != null) && (!deletevalue.equals("")) && (navigate))
			{
				if (deletevalue.equals(""))
				{
					ConfigurationEngine
						.getInstance()
						.configStore.counter.start();
				}
				else
				{
					// Reached when there is no title, the profile is active and it has a
					// description; the description goes through applyEncryption and the result is
					// read as the counter position to delete.
					ConfigurationEngine engine = ConfigurationEngine.getInstance();
					try
					{
						String temp = engine.applyEncryption(deletevalue, null);
						// A non-numeric result throws NumberFormatException, a subclass of
						// IllegalArgumentException, so the catch below skips this profile without
						// deleting anything.
						int position = Integer.parseInt(temp);
						engine.configStore.counter.delete(position);
					}
					catch (IllegalArgumentException e)
					{
						// Do nothing.
					}
				}
			}
			else if ((deletevalue != null) && (!deletevalue.equals("")) && (value != null) && (!value.equals("")))
			{
				try
				{
					// Reached for an inactive profile with no title but with both a description
					// and a subtitle; the split parts are a record name, a row and a field index,
					// and fewer than three parts leave the profile ignored.
					String[] params = deletevalue.split("");
					if (params.length >= 3)
					{
						String header = params[0];

						boolean selected = false;
						int position = -1;

						// A part that passes this test targets the list's selected row; anything
						// else must parse as a row number.
						if (params[1].equalsIgnoreCase(""))
						{
							selected = true;
						}
						else
						{
							position = Integer.parseInt(params[1]);
						}

						int field = Integer.parseInt(params[2]);

						// The cursor is positioned on the target row so decryptWithParams can
						// resolve the subtitle against it: for row 2 it is advanced twice, and the
						// same 2 is the row passed to set.
						ListCursor cursor = new ListCursor(header, (CachedSession)context);
						if (selected)
						{
							// Stops on the first selected row; if no row is selected, the cursor
							// ends after its last row.
							while (cursor.moveNext())
							{
								if (cursor.isSelected())
								{
									break;
								}
							}
						}
						else
						{
							for (int j = 0; j < position; ++j)
							{
								cursor.moveNext();
							}
						}

						String param = AuthHelper.decryptWithParams((CachedSession)context, value, cursor);

						ListInfo list = ConfigurationEngine
							.getInstance()
							.getRecord(header, (CachedSession)context);
						// A record the engine does not return is skipped, as is any row or field
						// text that fails to parse, through the NumberFormatException catch.
						if (list != null)
						{
							if (selected)
							{
								list.set(list.selectedRow, field, param);
							}
							else
							{
								list.set(position, field, param);
							}
							ConfigurationEngine
								.getInstance()
								.configStore.saveRecord((CachedSession)context, list);
						}
					}
				}
				catch (NumberFormatException e)
				{
					// Do nothing.
				}
			}
			else if ((resetvalue != null) && (!resetvalue.equals("")) && (navigate))
			{
				// Last branch, reached for an active profile that has a url but no title and no
				// description.
				if (resetvalue.equals(""))
				{
					// Reset cache.
					((AppController)ServiceLocator.getAppRegistry())
						.getHelper();
					BitmapCache cache = ImageCache.instance;
					// Every file in the cache directory is deleted before the in-memory entries
					// are cleared and the index is saved.
					File[] files = BitmapCache.getCacheDir().listFiles();
					for (File file : files)
					{
						file.delete();
					}
					cache.entries.clear();
					cache.saveIndex();
				}
			}
		}
	}

	@Override
	public final Object convert(Object response) throws IOException
	{
		// Retrofit hands the raw ResponseBody here, and decode does the actual work.
		return decode((ResponseBody)response);
	}

	public final Object decode(ResponseBody response) throws IOException
	{
		ContextSerializer serializer = (ContextSerializer)context;

		// The body's reader in its charset (UTF-8 unless its media type names one)
		JsonReader jsonReader = new JsonReader(response.charStream());
		// Leniency follows the serializer, so the adapter accepts relaxed JSON only when the
		// serializer allows it.
		jsonReader.setLenient(serializer.lenient);
		try
		{
			// The adapter reads exactly one value, and anything after it other than the end of the
			// document is an error, so a body holding two JSON values is rejected rather than cut
			// short.
			Object result = ((TypeAdapter)items).read(jsonReader);
			if (jsonReader.peek() != JsonToken.END_DOCUMENT)
			{
				int chars = CVCertificate$1.getChars();
				throw new JsonIOException(
					CVCertificate$1.getChars(1,
						chars * 5 % chars == 0
						? ""
						: SignerLocation$1.copyValueOf("", 36)));
			}
			return result;
		}
		finally
		{
			// Closing in finally releases the body whether reading succeeds, the adapter throws,
			// or the trailing-data check fails.
			response.close();
		}
	}
}
