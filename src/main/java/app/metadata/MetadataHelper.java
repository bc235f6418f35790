package app.metadata;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * The defaults of ExoPlayer's Metadata.Entry: no wrapped format or bytes, and nothing added to the
 * media metadata.
 */
public final class MetadataHelper
{
	public static Format getWrappedMetadataFormat(Metadata.Entry entry)
	{
		return null;
	}

	public static byte[] getWrappedMetadataBytes(Metadata.Entry entry)
	{
		return null;
	}

	public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder builder)
	{
	}
}
