/*
 * Builds and drives a taxi request form. onCreateView inflates the layout and, through fillit,
 * wires the origin, destination, company, time and comments fields, the order button, the back key
 * and the requirements toggle. On each view restore the form resets its time and destination,
 * disables the order button, settles the current company from the nearby list, then starts the
 * requirements task and the companies call. Between onStart and onStop the fragment receives
 * EventBus events that refresh the address fields or the chosen company and collect Realm
 * instances, which onStop closes while cancelling running tasks. The order button validates the
 * form, saves the chosen company and, half a second later, reads the location and starts the
 * customer task.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.holder.RealmHolder;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeTaxiFragment extends TakeTaxiAsyncLayer implements TimePickerDialog.OnTimeSetListener{

   /**
    * Lets the matched saved company be stored and shown only once per instance. onCreate clears it
    * when the fragment is recreated from saved state, and onViewStateRestored clears it after the
    * first match.
    */
   private boolean isFirstLaunch = true;

   public TakeTaxiFragment(){}
   public static final String TAG = "Trip request";

   /**
    * Runs on every view restore, so the form defaults are applied again each time the fragment
    * returns. The steps below rely on layout, placeholderCompany and takeTaxiButton already being
    * set by onCreateView.
    */
   @Override public void onViewStateRestored(Bundle savedInstanceState) {
      super.onViewStateRestored(savedInstanceState);

      // Screen tracking needs the host to be a MainActivity; a cast failure or a null activity is
      // only logged, so the rest of the setup still runs.
      try{
         ((MainActivity) getActivity()).trackScreen("Take Taxi");
      }catch(Exception ex){
         ex.printStackTrace();
      }

      // The stored destination survives a restore only when shouldKeepDestination was set. The
      // flag is then set to true, so the next restore keeps the destination unless something
      // clears the flag in between.
      if(!shouldKeepDestination){
         RealmHelper.clearDestination(getActivity());
      }
      shouldKeepDestination = true;
      try{
         // Clears the no-limits window flag so the window no longer lays out beyond the screen
         // edges; a failure is only logged.
         getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      }catch(Exception ex){
         ex.printStackTrace();
      }
      if (mDrawerListener != null) {
         mDrawerListener.showToolbarOnAppearTakeTaxiView();
      }
      // Both address fields are redrawn from stored values before the time and the company are
      // settled.
      updateStartEdittext();
      updateDestinationEdittext();

      // A blank time state means no date has been picked yet: day, year, hour and minute are all 0
      // and the month text is empty. In that case initTime seeds the time; otherwise restoreTime
      // redisplays the picked one. monthStr must be non-null here.
      if(dayNum == 0 && monthStr.equals("") && yearNum == 0 && hour == 0 && minute == 0){
         initTime();
      } else {
         restoreTime();
      }
      // The order button starts greyed out and disabled. While it stays disabled, taps on the
      // company field are ignored too.
      takeTaxiButton.setImageResource(R.drawable.wait_button);
      takeTaxiButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(LifeApp.getAppContext(), R.color.colorAccentGrey)));
      takeTaxiButton.setEnabled(false);

      final View companyEditText = layout.findViewById(R.id.taxi_edit_text_company);
      final ImageView companyImage = (ImageView) companyEditText.findViewById(R.id.edit_text_icon);

      // A company already held by the repository is redrawn into the company field. With none,
      // shouldAskForSubscriberAccount is raised.
      Company currentCompany = CompanyRepository.getCurrentCompany();
      if(currentCompany != null) {
         restoreCurrentCompany(currentCompany, companyImage);
      } else {
         shouldAskForSubscriberAccount = true;
      }
      Company[] companiesList = CompanyRepository.getNearCompanies(false);
      currentCompany = CompanyRepository.getCurrentCompany();
      try {
         // A null list throws here and the exception is only logged below, leaving companySelected
         // unchanged.
         switch (companiesList.length) {
            //One company
            case 1:
               // With exactly one nearby company, that company becomes the current one and is
               // saved, whatever was selected before.
               currentCompany = companiesList[0];
               companySelected = companiesList[0].getCompany_configuration_id();
               CompanyRepository.saveCompany(currentCompany);
               companyEditText.setVisibility(View.VISIBLE);
               break;
            //MULTIPLE COMPANIES
            default:
               // Both zero and several nearby companies take this branch. Without a company saved
               // in LifeApp, the selection and the company field are blanked.
               if (LifeApp.loadCurrentCompany() == null) {
                  companySelected = "";
                  placeholderCompany.setText(companySelected);
                  companyEditText.setVisibility(View.VISIBLE);
               } else {
                  companySelected = LifeApp.loadCurrentCompany().getCompany_configuration_id();
                  // Matching is by company id, while companySelected was already taken from the
                  // saved company configuration id.
                  for (Company c : companiesList) {
                     // currentCompany is not reset before this loop. When no nearby id matches, it
                     // keeps the repository value read above, so the blank branch below runs only
                     // when both are null.
                     if (TextUtils.equals(c.getCompany_id(), LifeApp.loadCurrentCompany().getCompanyId())) {
                        currentCompany = c;
                        break;
                     }
                  }
                  if (currentCompany != null) {
                     // Only the first match in this fragment instance is saved and shown; later
                     // restores leave the field as it is.
                     if (isFirstLaunch) {
                        CompanyRepository.saveCompany(currentCompany);
                        companyEditText.setVisibility(View.VISIBLE);
                        companySelected = currentCompany.getCompany_configuration_id();
                        companySelectedObj = currentCompany;
                        placeholderCompany.setText(companySelectedObj.getDescription_company());
                        isFirstLaunch = false;
                     }
                  } else {
                     companySelected = "";
                     placeholderCompany.setText(companySelected);
                     companyEditText.setVisibility(View.VISIBLE);
                  }
               }
         }

      }catch(Exception ex){
         ex.printStackTrace();
      }
      LinearLayout reqs_layout = (LinearLayout) layout.findViewById(R.id.reqs_region);
      reqs_layout.setVisibility(View.GONE);
      // companySelectedObj and its wrapper are rebuilt from whichever company was settled,
      // including null.
      updateCompanyObj(currentCompany);
      // With a company known, the requirements task starts at once; otherwise it starts after 1000
      // ms. asyncReqCallWS keeps the latest task so onStop can cancel it.
      if(currentCompany != null) {
         asyncReqCallWS = new AsyncReqCallWS();
         asyncReqCallWS.execute();
      } else {
         new Handler().postDelayed(new Runnable() {
            public void run() {
               asyncReqCallWS = new AsyncReqCallWS();
               asyncReqCallWS.execute();
            }
         }, 1000);
      }
      DebugLog.logError("OnViewRestored", "WS call");
      callCompaniesWS();
   }

   /**
    * Keeps companySelectedObj and companySelectedWrapper in step. A null company clears both;
    * otherwise the wrapper is built from the same object.
    */
   private void updateCompanyObj(Company currentCompany) {
      companySelectedObj = currentCompany;
      if (companySelectedObj == null) {
         companySelectedWrapper = null;
      } else {
         companySelectedWrapper = new CompanyWrapper(companySelectedObj);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      DebugLog.logError("TakeTaxi", "onResume");
      // Redraws the destination 1500 ms after resuming, posted to the main looper because it
      // touches views.
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
         @Override
         public void run() {
            updateDestinationEdittext();
         }
      }, 1500);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DebugLog.logError("TakeTaxi", "onCreate " + (savedInstanceState != null));
      // A non-null bundle means the fragment is being recreated, so onViewStateRestored skips its
      // one-time save of the matched company.
      if (savedInstanceState != null) {
         isFirstLaunch = false;
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      DebugLog.logError("TakeTaxi", "onCreateView " + (savedInstanceState != null));
      // layout must be assigned before fillit and every later handler, since they all look up
      // their views through it.
      layout = inflater.inflate(R.layout.fragment_take_taxi, container, false);
      try{
         ViewUtils.setupView(getActivity(), layout, false);
      }catch (Exception ex){
         ex.printStackTrace();
      }
      try{
         View entireStartView = layout.findViewById(R.id.taxi_edit_text_start);
         ImageView startImage = (ImageView) entireStartView.findViewById(R.id.edit_text_icon);
         startImage.setImageResource(R.drawable.origin);
         TextView startText = (TextView) entireStartView.findViewById(R.id.edit_text_title);
         startText.setText(R.string.TT_origin);
         placeholderStart = (EditText) entireStartView.findViewById(R.id.edit_text_subscriber_num);
         placeholderStart.setHint(R.string.TT_origin_placeholder);
         // Focusing the origin field hands the search to the drawer listener with true for origin.
         // It also clears shouldKeepCompany, which delays the next opening of the company chooser.
         // Losing focus hides the keyboard.
         placeholderStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                  ViewUtils.hideKeyboard(getActivity(), placeholderStart);
               } else {
                  shouldKeepCompany = false;
                  try{
                     ((MainActivity)getActivity()).trackEvent("UI Action", "Field Select", "Select Start");
                  }catch(Exception ex){
                     ex.printStackTrace();
                  }
                  if(mDrawerListener != null) {
                     mDrawerListener.onTextFieldSelectedToSearch(true);
                  }
               }
            }
         });
      }catch(Exception ex){
         ex.printStackTrace();
      }
      // fillit runs after the origin field is set up and wires all the remaining controls.
      fillit();

      updateDestinationEdittext();

      return layout;
   }

   /**
    * Wires every form control except the origin field. It assumes layout holds the inflated view,
    * and it assigns the placeholders, cleanResults and takeTaxiButton that the other methods use.
    */
   private void fillit() {
      try{
         View entireEndView = layout.findViewById(R.id.taxi_edit_text_end);
         ImageView endImage = (ImageView) entireEndView.findViewById(R.id.edit_text_icon);
         endImage.setImageResource(R.drawable.destination);
         TextView endText = (TextView) entireEndView.findViewById(R.id.edit_text_title);
         endText.setText(R.string.TT_destination);
         cleanResults = (ImageView) entireEndView.findViewById(R.id.clean_results_button);
         cleanResults.setVisibility(View.VISIBLE);
         // The clear button hides itself, empties the destination text and drops the stored
         // destination.
         cleanResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               cleanResults.setVisibility(View.GONE);
               placeholderEnd.setText("");
               RealmHelper.clearDestination(LifeApp.getAppContext());
            }
         });
         placeholderEnd = (EditText) entireEndView.findViewById(R.id.edit_text_subscriber_num);
         placeholderEnd.setHint(R.string.TT_destination_placeholder);
         // Follows the same focus rule as the origin field, but passes false to the drawer
         // listener to search for a destination.
         placeholderEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               if(!hasFocus){
                  ViewUtils.hideKeyboard(getActivity(), placeholderEnd);
               } else {
                  shouldKeepCompany = false;
                  try{
                     ((MainActivity)getActivity()).trackEvent("UI Action", "Field Select", "Select Destination");
                  }catch(Exception ex){
                     ex.printStackTrace();
                  }
                  if(mDrawerListener != null) {
                     mDrawerListener.onTextFieldSelectedToSearch(false);
                  }
               }
            }
         });
      }catch(Exception ex){
         ex.printStackTrace();
      }
      try{
         View entireCompanyView = layout.findViewById(R.id.taxi_edit_text_company);
         ImageView companyImage = (ImageView) entireCompanyView.findViewById(R.id.edit_text_icon);
         companyImage.setImageResource(R.drawable.company);
         TextView companyText = (TextView) entireCompanyView.findViewById(R.id.edit_text_title);
         companyText.setText(R.string.TT_company);
         placeholderCompany = (EditText) entireCompanyView.findViewById(R.id.edit_text_subscriber_num);
         placeholderCompany.setHint(R.string.TT_company_placeholder);
         // The company field takes no focus or typing and acts only as a button.
         placeholderCompany.setFocusable(false);
         placeholderCompany.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
               // Taps count only while the order button is enabled. After an address field has
               // been focused, shouldKeepCompany is false and the chooser opens 750 ms later
               // instead of at once. The listener is checked again inside the delay because
               // onDetach may clear it.
               if (takeTaxiButton.isEnabled()) {

                  try{
                     ((MainActivity)getActivity()).trackEvent("UI Action", "Field Select", "Select Company");
                  }catch(Exception e){
                     e.printStackTrace();
                  }
                  if (shouldKeepCompany) {
                     if (mDrawerListener != null) {
                        mDrawerListener.onTextFieldSelectedToCompany();
                     }
                  } else {
                     new Handler().postDelayed(new Runnable() {
                        public void run() {
                           if (mDrawerListener != null) {
                              mDrawerListener.onTextFieldSelectedToCompany();
                           }
                        }
                     }, 750);
                  }
               }
            }
         });
      }catch(Exception ex){
         ex.printStackTrace();
      }

      try{
         // An empty reqStr becomes thirty '0' characters, one flag per requirement position, since
         // the loop runs for i from 0 to 29 inclusive. A non-empty reqStr is kept as it is.
         if (TextUtils.isEmpty(reqStr)) {
            for (int i = 0; i <= 29; i++) {
               reqStr = reqStr + "0";
            }
         }
      }catch(Exception ex){
         ex.printStackTrace();
      }
      View entireTimeView = layout.findViewById(R.id.taxi_edit_text_time);
      ImageView timeImage = (ImageView) entireTimeView.findViewById(R.id.edit_text_icon);
      timeImage.setImageResource(R.drawable.watch);
      TextView timeText = (TextView) entireTimeView.findViewById(R.id.edit_text_title);
      timeText.setText(R.string.TT_when);
      placeholderTime = (EditText) entireTimeView.findViewById(R.id.edit_text_subscriber_num);
      placeholderTime.setHint(R.string.TT_right_now);
      // Focus is cleared at once, so the time field never stays focused. Each tap fires this
      // listener again and opens the pickers instead of the keyboard.
      placeholderTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View view, boolean hasFocus) {
            placeholderTime.clearFocus();
            ViewUtils.hideKeyboard(getActivity(), placeholderTime);
            if(hasFocus){
               try{
                  ((MainActivity)getActivity()).trackEvent("UI Action", "Field Select", "Select Time");
               }catch(Exception ex){
                  ex.printStackTrace();
               }

               // The date picker opens on today. The same calendar later seeds the time picker
               // with the hour and minute at the moment of the tap.
               Calendar mcurrentTime = Calendar.getInstance();

               yearNum = mcurrentTime.get(Calendar.YEAR);
               monthNum = mcurrentTime.get(Calendar.MONTH);
               monthStr = mcurrentTime.getDisplayName(Calendar.MONTH, Calendar.SHORT_FORMAT,
                     Locale.getDefault());
               dayNum = mcurrentTime.get(Calendar.DAY_OF_MONTH);

               DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                  public void onDateSet(DatePicker datePicker, int year, int month, int date) {
                     try{
                        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
                        Date d = new Date(year, month, date);
                        String monthName = monthFormat.format(d);
                        yearNum = year;
                        monthStr = monthName;
                        monthNum = month;
                        dayNum = date;

                        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                        minute = mcurrentTime.get(Calendar.MINUTE);
                        TimePickerDialog mTimePicker;
                        mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

                           @Override
                           public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                              // Builds dateChoosed in the yyyy-MM-dd HH:mm:ssZ pattern with the
                              // space replaced by T, so it reads as the date, a T, the time and
                              // the zone offset.
                              hour = hourOfDay;
                              minute = minuteOfHour;
                              SimpleDateFormat original = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
                              Calendar c = Calendar.getInstance();
                              if(yearNum > 2050){
                                 yearNum = yearNum - 1990;
                              }
                              c.set(yearNum, month, dayNum, hour, minute, 0);
                              dateChoosed = original.format(c.getTime()).replace(" ", "T");

                              // ViewUtils.isRightNow decides whether the picked moment counts as
                              // an immediate order. If it does, the button and the label switch to
                              // the right-now form; otherwise they switch to the pre-reservation
                              // form.
                              if(ViewUtils.isRightNow(yearNum, monthNum, dayNum, hour, minute)){
                                 isRightNowReservation = true;
                                 takeTaxiButton.setImageResource(R.drawable.take_taxi_now);
                                 try{
                                    ((MainActivity)getActivity()).trackEvent("UI Action", "Button Press", "Select Time: Now");
                                 }catch(Exception ex){
                                    ex.printStackTrace();
                                 }
                                 placeholderTime.setText(getActivity().getResources().getString(R.string.TT_right_now));
                                 Toast.makeText(getActivity(), LifeApp.getAppContext().getString(R.string.R_futuro), Toast.LENGTH_SHORT).show();
                              } else {
                                 isRightNowReservation = false;
                                 takeTaxiButton.setImageResource(R.drawable.take_taxi_later);
                                 try{
                                    ((MainActivity)getActivity()).trackEvent("UI Action", "Button Press", "Select Time: Pre-reservation");
                                 }catch(Exception ex){
                                    ex.printStackTrace();
                                 }

                                 // The label shows the day, month name, year and hour:minute. Only
                                 // the minute is zero-padded, so hour 9 and minute 5 show as 9:05,
                                 // while minute 30 shows unchanged.
                                 placeholderTime.setText(new StringBuilder().append(date).append(" ").append(monthName).append(" ")
                                       .append(yearNum)
                                       .append(" ").append(hourOfDay).append(":")
                                       .append((minuteOfHour<10) ? ("0"+minuteOfHour) : minuteOfHour).toString());
                              }
                           }
                        }, hour, minute, true);//Yes 24 hour time
                        mTimePicker.setTitle(getResources().getString(R.string.TT_select_time));
                        mTimePicker.show();
                     }catch (Resources.NotFoundException e){
                        e.printStackTrace();
                     }

                  }
               }, yearNum, monthNum, dayNum);
               datePicker.setTitle(getResources().getString(R.string.TT_select_date));
               // The minimum date is one second in the past, so today stays selectable while
               // earlier days are not.
               datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
               datePicker.show();
            }
         }
      });
      // The time field starts out showing the right-now text.
      placeholderTime.setText(getActivity().getResources().getString(R.string.TT_right_now));
      View entireCommentsView = layout.findViewById(R.id.taxi_edit_text_comments);
      ImageView commsImage = (ImageView) entireCommentsView.findViewById(R.id.edit_text_icon);
      commsImage.setImageResource(R.drawable.bubble_chat);
      TextView commsText = (TextView) entireCommentsView.findViewById(R.id.edit_text_title);
      commsText.setText(R.string.TT_comments);
      placeholderComments = (EditText) entireCommentsView.findViewById(R.id.edit_text_subscriber_num);
      placeholderComments.setHint(R.string.TT_comments_placeholder);
      placeholderComments.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View v, boolean hasFocus) {
            if(!hasFocus){
               ViewUtils.hideKeyboard(getActivity(), placeholderComments);
            }
         }
      });
      takeTaxiButton = (FloatingActionButton) layout.findViewById(R.id.take_taxi_FAB);
      takeTaxiButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The order goes ahead only when the origin and company fields both pass
            // ViewUtils.isFieldInvalid and the repository holds a current company; otherwise the
            // tap does nothing.
            if(!ViewUtils.isFieldInvalid(getActivity(), placeholderStart)){
               if(!ViewUtils.isFieldInvalid(getActivity(), placeholderCompany)) {
                  final Company chosenCompany = CompanyRepository.getCurrentCompany();
                  if (chosenCompany != null) {
                     updateCompanyObj(chosenCompany);

                     // Saving and tracking share one try block, so if tracking fails after the
                     // save, the error is only logged.
                     try {
                        //Store the chosen company
                        LifeApp.saveCompany(chosenCompany);
                        ((MainActivity)getActivity()).trackEvent("UI Action", "Button Press", "Take Taxi Order");
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     // After 500 ms the location parameters are read and a new customer task
                     // starts. The field keeps the task so onStop can cancel it.
                     new Handler().postDelayed(new Runnable() {
                        public void run() {
                           getParametersCurrentLocation();
                           asyncCallCustomerWS = new AsyncCallCustomerWS();
                           asyncCallCustomerWS.execute();
                        }
                     }, 500);
                  }
               }
            }
         }

      });

      final FragmentActivity mContext = getActivity();
      // The root view must be focusable and focused to receive key events. Back is consumed: the
      // view setup is reset and the drawer listener is told to leave the form.
      layout.setFocusableInTouchMode(true);
      layout.requestFocus();
      layout.setOnKeyListener(new View.OnKeyListener() {
         @Override
         public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               ViewUtils.setupView(mContext, null, true);
               if (mDrawerListener != null) {
                  mDrawerListener.onDrawerTakeTaxiBack();
               }
               return true;
            }
            return false;
         }
      });

      LinearLayout requirements_region = (LinearLayout)layout.findViewById(R.id.tt_req_plus);
      requirements_region.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View view) {
            LinearLayout re_reg_content = (LinearLayout) layout.findViewById(R.id.tt_req_plus_content);
            int currentVisibility = re_reg_content.getVisibility();
            // Each tap flips the extra requirements between shown and hidden, plays the matching
            // plus or minus animation and scrolls to the bottom. The background must be an
            // AnimationDrawable for the cast to succeed, and the scroll is posted so it runs after
            // the new layout.
            re_reg_content.setVisibility((currentVisibility == View.GONE) ? View.VISIBLE : View.GONE);
            final ImageView img = (ImageView) layout.findViewById(R.id.requirement_checkbox_plus);
            img.setBackgroundResource((re_reg_content.getVisibility() == View.GONE) ? R.drawable.minus_to_plus : R.drawable.plus_to_minus);
            AnimationDrawable animation = (AnimationDrawable) img.getBackground();
            animation.start();
            final ScrollView mScrollView = (ScrollView) layout.findViewById(R.id.scrollView_info_take_taxi);
            mScrollView.post(new Runnable() {
               @Override public void run() {
                  mScrollView.scrollTo(0, mScrollView.getBottom());
               }
            });
         }
      });
   }

   /**
    * Sets the flag at position to '1' when remove_add is true and to '0' otherwise, keeping every
    * other character. With thirty zeros, position 3 and true give 0001 followed by 26 zeros.
    * position must lie between 0 and length minus 1, and nothing changes while reqStr is empty.
    */
   public void updateSelectedOptionsString(int position, boolean remove_add){
      if(reqStr.length() >= 1){
         char[] chars = reqStr.toCharArray();
         chars[position] = remove_add ? '1' : '0';
         reqStr = String.valueOf(chars);
      }
   }

   @Override
   public void onDetach() {
      DebugLog.logError("TakeTaxi", "OnDetach");
      super.onDetach();
      // Clearing the listener after detaching is why every delayed runnable checks it for null
      // again.
      mDrawerListener = null;
   }

   @Override public void onDestroy() {
      DebugLog.logError("TakeTaxi", "onDestroy");
      super.onDestroy();
   }

   @Override public void onDestroyView() {
      DebugLog.logError("TakeTaxi", "onDestroyView");
      super.onDestroyView();
   }

   /**
    * Required by the implemented interface but left empty; the time picker in fillit uses its own
    * anonymous listener.
    */
   @Override
   public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
   }

   /**
    * Each received Realm is kept so onStop can close it. With no thread mode given, this handler
    * runs on the posting thread.
    */
   @Subscribe public void onHandle(RealmHolder event) {
      realms.add(event.getRealm());
   }

   /**
    * An origin choice refreshes the location parameters before redrawing the start field; a
    * destination choice only redraws the destination.
    */
   @Subscribe(threadMode = ThreadMode.MAIN) public void onHandle(ChooseAddressEvent event) {
      if(event.isOrigin()) {
         getParametersCurrentLocation();
         updateStartEdittext();
      } else {
         updateDestinationEdittext();
      }
   }

   /**
    * Nothing happens unless the repository holds a current company. Otherwise the field, the
    * company object and wrapper, and companySelected are updated, and the requirements are
    * requested again.
    */
   @Subscribe(threadMode = ThreadMode.MAIN) public void onHandle(ChooseCompanyEvent event) {
      ImageView companyImage = (ImageView) layout.findViewById(R.id.taxi_edit_text_company).findViewById(R.id.edit_text_icon);
      Company currentCompany = CompanyRepository.getCurrentCompany();
      if (currentCompany != null) {
         restoreCurrentCompany(currentCompany, companyImage);
         updateCompanyObj(currentCompany);
         companySelected = currentCompany.getCompany_configuration_id();
         callReqWS();
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      // Registering here and unregistering in onStop limit event delivery to the started state.
      EventBus.getDefault().register(this);
   }

   @Override public void onStop() {
      DebugLog.logError("TakeTaxi", "OnStop");
      EventBus.getDefault().unregister(this);
      // Every collected Realm is closed. A failing close is skipped, so the rest still get closed.
      for(int i = 0; i < realms.size(); i++) {
         try {
            realms.get(i).close();
         } catch (Exception e) {
         }
      }
      // Only tasks in the RUNNING state are cancelled, with interruption allowed.
      if (asyncCallCustomerWS != null
            && asyncCallCustomerWS.getStatus() == AsyncTask.Status.RUNNING) {
         asyncCallCustomerWS.cancel(true);
      }
      if (asyncReqCallWS != null && asyncReqCallWS.getStatus() == AsyncTask.Status.RUNNING) {
         asyncReqCallWS.cancel(true);
      }
      super.onStop();
   }

   /**
    * Only logs; no form state is written to the bundle.
    */
   @Override public void onSaveInstanceState(Bundle outState) {
      DebugLog.logError("TakeTaxi", "onSaveInstanceState");
      super.onSaveInstanceState(outState);
   }
}
