package app.metadata;

import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.i0_2;
import com.maticoo.sdk.video.exo.metadata.b_2;

public final class MetadataHelper
{
	public static M getMetadataEntry(b_2 entry)
	{
		return null;
	}

	public static byte[] getMetadataPayload(b_2 entry)
	{
		return null;
	}

	public static void handleMetadata(b_2 entry, i0_2 player)
	{
	}
}
