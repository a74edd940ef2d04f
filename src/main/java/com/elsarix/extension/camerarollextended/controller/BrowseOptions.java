package com.elsarix.extension.camerarollextended.controller;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The options of a browse, handed to the picker activities as the "options" extra.
 */
public class BrowseOptions implements Parcelable
{
	/**
	 * By default the system chooser is used rather than SelectorActivity.
	 */
	public boolean useNativePicker = true;

	/**
	 * "image", "video" or anything else for both
	 */
	public String type = "";

	/**
	 * The most items that may be picked; 0 or below sets no limit
	 */
	public int maximumCount = 0;

	public String title = "";


	public BrowseOptions()
	{
	}


	protected BrowseOptions( Parcel in )
	{
		// Fields must be read in the order writeToParcel writes them: the flag as an int, type,
		// maximumCount, title.
		useNativePicker = in.readInt() != 0;
		type = in.readString();
		maximumCount = in.readInt();
		title = in.readString();
	}


	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// A boolean goes into the parcel as 1 or 0.
		dest.writeInt( useNativePicker ? 1 : 0 );
		dest.writeString( type );
		dest.writeInt( maximumCount );
		dest.writeString( title );
	}


	@Override
	public int describeContents()
	{
		// The parcel holds no file descriptors.
		return 0;
	}


	public static final Creator<BrowseOptions> CREATOR = new Creator<BrowseOptions>()
	{
		@Override
		public BrowseOptions createFromParcel( Parcel in )
		{
			return new BrowseOptions( in );
		}

		@Override
		public BrowseOptions[] newArray( int size )
		{
			return new BrowseOptions[size];
		}
	};
}
