package com.we.carelocation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one care location's details from the extras CareRecyclerAdapter puts in; the button
 * hands the place to the device's map app.
 */
public class MapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        final Intent intent = getIntent();
        final String carename = intent.getStringExtra("carename");
        ((TextView) findViewById(R.id.txt_carename)).setText(carename);
        ((TextView) findViewById(R.id.txt_address)).setText(intent.getStringExtra("address"));
        ((TextView) findViewById(R.id.txt_phone)).setText(intent.getStringExtra("phone"));
        ((TextView) findViewById(R.id.txt_holiday)).setText(intent.getStringExtra("holiday"));

        findViewById(R.id.btn_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lat = intent.getStringExtra("lat");
                String lon = intent.getStringExtra("lon");
                Uri geo = Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon + "(" + carename + ")");
                startActivity(new Intent(Intent.ACTION_VIEW, geo));
            }
        });
    }
}
