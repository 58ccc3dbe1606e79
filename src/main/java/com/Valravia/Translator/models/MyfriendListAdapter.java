/*
 * Shows a list of Myfriend entries, one inflated friend_row per item, with the full name and a
 * star button. Tapping the star flips the friend's active flag, saves it through DataManager,
 * shows a toast and redraws the list.
 */
package com.Valravia.Translator.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.QR.flash.code.flash.all.in.one.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {
	private final Context context;
	private final List<Myfriend> values;
	/**
	 * Reassigned on every getView call, so these two fields hold the views of the most recently
	 * built row.
	 */
	private TextView friendNameText;
	private Button btnFavori;

	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on each call and convertView is not used, which the ViewHolder
		// lint warning suppression covers.
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);
		friendNameText = rowView.findViewById(R.id.tvFriendName); // single row text in single row
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		final Myfriend friend = values.get(position);

		friendNameText.setText(friend.firstname + " " + friend.lastname);
		friendNameText.setSingleLine();
		// The star starts from the friend's active flag as it is when the row is built.
		favoriButton(friend.active);
		
		btnFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				manageFavoriButton(friend);
			}
		});

		return rowView;
	}

	// gere le bouton favri
	private void manageFavoriButton(Myfriend friend) {
		// Flips active, for example true to false with the "removed" message, then saves the
		// changed object.
		if (friend.active) {
			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context,
					context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		} else {
			friend.active = true;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added),
					Toast.LENGTH_SHORT).show();
		}
		favoriButton(friend.active);
		// Makes the list call getView again, so each row's star is rebuilt from its friend's
		// active flag.
		notifyDataSetChanged();
	}

	// defini le bouton etoile favori aprés action
	private void favoriButton(boolean inFavoris) {
		if (inFavoris)
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		else
			btnFavori.setBackgroundResource(R.drawable.favori_off);
	}
}
