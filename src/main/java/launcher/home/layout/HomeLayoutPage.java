/*
 * Builds a default home screen from the launchable apps installed on the device and writes it out
 * as SQL INSERT strings for one page style. It also reports the grid and scroll measurements for
 * that style. The constructor that takes only a type resolves up to 42 app slots through an
 * AppCatalog, then splits them into plain items (primary) and folder items (secondary). The build
 * methods then take items from those two lists in call order through createEmptyItem and
 * createLargeItem. The constructor that takes a layout instead puts a HomeGridLayout in primary
 * and a scratch Rect in secondary, and the measurement methods cast them back. Both roles cast the
 * same two fields, so each instance serves only the role its constructor set up.
 */
package launcher.home.layout;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.Log;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.LauncherPrefs;
import app.launcher.TargetArea;
import apps.AppCatalog;
import apps.CatalogEntry;
import types.ItemTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class HomeLayoutPage extends SettingsSnapshot{
	/**
	 * Page style code. Every switch in the class branches on it, and a value with no case of its
	 * own falls to that method's default or final return.
	 */
	public final int type;
    /**
     * Measurement constructor: primary holds the grid layout whose size, padding and offsets the
     * getters read, and secondary holds a Rect that getDecoratedStart and getDecoratedEnd
     * overwrite on every call. An instance built here must not call createEmptyItem,
     * createLargeItem or any build method that uses them, because those cast primary and secondary
     * to List and would fail.
     */
    public HomeLayoutPage(HomeGridLayout layout,int type) {
		super();
		this.type=type;
		this.anchor=Integer.MIN_VALUE;
		// A single Rect is reused for every decorated-bounds query, so no object is allocated per
		// call.
		secondary = new Rect();
		this.primary = layout;
	}
    /**
     * Catalog constructor: queries the package manager, fills up to 42 slots rule by rule and
     * splits them into plain items and folders, all synchronously. It reads Launcher.instance and
     * the package manager it supplies, so that instance must already exist when this runs.
     */
    public HomeLayoutPage(int type) {
    	this.type=type;
		// Starting at -1 means the first createEmptyItem call pre-increments anchor to 0 and
		// returns slot 0.
		this.anchor=-1;
		AppCatalog catalog = new AppCatalog();
        Launcher launcher = Launcher.instance;
        LauncherPrefs prefs = AppContext.getInstance().prefs;
            
            Map appEntry;
            Log.d("LAUNCHER_LOG","There is no default app configured yet, so going to run default app engine.");
            catalog.loadApps(launcher);
            PackageManager packageManager = launcher.getPackageManager();
            // MAIN plus LAUNCHER matches every activity that shows in an app drawer. The variable
            // apps is reassigned later by the per-rule queries, so this first result is read only
            // by the key-building loop just below.
            Intent launchableIntent = new Intent("android.intent.action.MAIN", null);
            launchableIntent.addCategory("android.intent.category.LAUNCHER");            
            List<ResolveInfo> apps = packageManager.queryIntentActivities(launchableIntent, 0);
            
 // creating package-activities map-list
            
            catalog.componentKeys = new HashSet();
        	catalog.packageActivities = new HashMap();
        	for(ResolveInfo appInfo : apps) {
    	       String pckgName = appInfo.activityInfo.packageName;
    	       String activityName = appInfo.activityInfo.name;	       
    	       // The folder step later splits these keys on "##" and reads part 0 as the activity
    	       // and part 1 as the package. The argument order here and that split must therefore
    	       // agree, or the folder children would get package and activity swapped.
    	       String componentKey = ItemTypes.join(activityName, "##", pckgName) ;

 // creating unique component keys
    	       	    	       
    	       catalog.componentKeys.add(componentKey);
    	 
  // creating a package-activities map list    	       	    	       
    	       if(catalog.packageActivities.get(pckgName) == null){        	   
    	           // The first activity seen for a package creates its list. Each element is a map
    	           // holding the package name, the activity name and the ResolveInfo under fixed
    	           // string keys.
    	           List activities = new LinkedList();        	
    	           Map activityInfo = new HashMap();
    	           activityInfo.put("KEY_APP_PACKAGE_NAME", pckgName);
    	           activityInfo.put("KEY_APP_ACTIVITY_NAME", activityName);
    	           activityInfo.put("KEY_APP_RESOLVE_INFO", appInfo);
    	           activities.add(activityInfo);
    	           
        		   catalog.packageActivities.put(pckgName,  activities);
        	   } else {
        		   // A package with a second launcher activity appends to its existing list. The
        		   // put stores the same list object again, so a package with two entry points
        		   // ends up with a two-element list.
        		   List activities = (List) catalog.packageActivities.get(pckgName);
        		   Map activityInfo = new HashMap();
        		   activityInfo.put("KEY_APP_PACKAGE_NAME", pckgName);
        		   activityInfo.put("KEY_APP_ACTIVITY_NAME", activityName);
        		   activityInfo.put("KEY_APP_RESOLVE_INFO", appInfo);
        		   activities.add(activityInfo);    		   
        		   catalog.packageActivities.put(pckgName,  activities);
        		   
        	   }    	       
        	}       
        	        	
        	// slots is the ordered result. Its index decides which cell each app gets, because
        	// createEmptyItem later hands out primary, which keeps this order, from the first item
        	// onwards.
        	catalog.slots = new ArrayList();
        	// Rules are processed in the catalog's own order, so a rule earlier in that list gets
        	// an earlier slot.
        	for(CatalogEntry rule:(LinkedList<CatalogEntry>) catalog.entries) {
        		// n is the slot count before this rule runs. Each later "n ==
        		// catalog.slots.size()" test asks whether an earlier step of the same rule has not
        		// yet added a slot, so the next fallback runs only while the rule is still
        		// unfilled.
        		int n = catalog.slots.size();
        		        		
        		if (n == 4) { // the fifth slot always holds Launcher Settings
        			 // The settings item is added only when an iteration begins with exactly four
        			 // slots. If the rules run out before that happens, no settings item is added
        			 // at all.
        			 catalog.slots.add(AppCatalog.createItem("Launcher Settings", "launcher.settings", "launcher.settings.Activity", 7, null));
        			 // n must be re-read here. Otherwise it would still be 4 while the size is 5,
        			 // and every guarded step of the current rule would see a mismatch and add
        			 // nothing.
        			 n = catalog.slots.size();
        		}
        		
        		// 42 is the slot capacity the whole constructor uses. The fill loop, the padding
        		// step and the folder at index 41 all rely on this same bound.
        		if (n >= 42) break;
        		     		     		
        		// Types 1 to 4, 12, 14, 15 and 18 to 20 first look for an installed app that plays
        		// a role, then fall back to fillSlots and addCatalogEntry. Type 3 has no fillSlots
        		// step. Types 13 and 21 start at fillSlots, and the remaining cases go straight to
        		// addCatalogEntry.
        		switch(rule.type) {	        		
	        		case 1: {
	        			// This test is always true on entry, because n was just read from the slot
	        			// count.
	        			if (n == catalog.slots.size()) {
	        	 			Intent dialIntent = new Intent("android.intent.action.DIAL");           			
	            			dialIntent.addCategory(Intent.CATEGORY_DEFAULT);
	                        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                        appEntry = null;
	                        try {
	                        	// resolveActivity returns the activity Android would open for the
	                        	// intent. If it returns null, the dereference throws, and the
	                        	// catch below treats that like any other exception: as no match.
	                        	// findEntry then keeps the result only if the catalog knows that
	                        	// package and activity pair.
	                        	ActivityInfo activityInfo = packageManager.resolveActivity(dialIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;            			     
    	                        appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            			
	        				} catch (Exception e) {
	        					appEntry = null;
	        				}
	        	 	        if (appEntry == null) {        	
	    		       	 		// Fallback: scan every activity that handles the dial intent and
	    		       	 		// take the first one findEntry accepts. The loop breaks on the
	    		       	 		// first non-null result, so appEntry stays null only if no handler
	    		       	 		// is in the catalog.
	    		       	 		apps = packageManager.queryIntentActivities(dialIntent, 0);            	 		
	    		 		   		for (ResolveInfo appInfo : apps) {
	    		 		   			ActivityInfo activityInfo  = appInfo.activityInfo;           			     
	    	            			appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	    	            			if (appEntry != null) {	    	            		
	    	            			  break;
	    	            			}
	    	            		}
	        	 		   	}
	        	 	        if (appEntry != null) {
        	       	    	   // A found app becomes this rule's slot and is also recorded under
        	       	    	   // the name "Phone" through addEntry.
        	       	    	   catalog.slots.add(AppCatalog.fromMap(appEntry));  
        	       	    	   catalog.addEntry("Phone", appEntry);
        	       	    	   
        			    	}    
	        			}
	        			if (n == catalog.slots.size()) {
	        		 	    // This runs only when neither lookup added a slot. Its effect is
	        		 	    // detected by the size test that follows, not by a return value.
	        		 	    catalog.fillSlots(catalog.dialerSlots, n);
	        			}
	        			if (n == catalog.slots.size()) {
	        	 		    // Last fallback for the dial role: the dialer extras list, the rule
	        	 		    // itself, an empty title and the slot count before the rule.
	        	 		    catalog.addCatalogEntry(catalog.dialerExtra, rule, "", n);           			     
	        			}
	        			break;
	        		}
	        		case 2: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			// Main action with the messaging category targets the app that handles
	            			// the messaging role, tried first as the resolved default and then by
	            			// scanning all matches.
	            			Intent smsIntent = new Intent();
	            			smsIntent.setAction(Intent.ACTION_MAIN);
	            			smsIntent.addCategory(Intent.CATEGORY_APP_MESSAGING);
	            			smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;				            			
	            			try {
	            				ActivityInfo activityInfo = packageManager.resolveActivity(smsIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
            					appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            					
        					} catch (Exception e) {        					
        					 appEntry = null;
        					}
        	 		        if (appEntry == null) {        	
        	 		       	 	apps = packageManager.queryIntentActivities(smsIntent, 0);
        	 		       	 	for (ResolveInfo appInfo : apps) {
        	 		       		 	ActivityInfo activityInfo  = appInfo.activityInfo;
	        	                   	appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        	                   	if (appEntry != null) {	    	            		
	        	                   		break;
	        	                    }
        	 		       	 	}
	            		    }
        	 		        if (appEntry == null) {
        	 				  // Third fallback, used only when both intent lookups failed: the
        	 				  // platform's default SMS package. Its ApplicationInfo supplies both
        	 				  // arguments to findEntry, and a missing package leaves appEntry
        	 				  // null.
        	 				  String smsPackage = Telephony.Sms.getDefaultSmsPackage(launcher);
        	 				  try {
        	 						ApplicationInfo appInfo = packageManager.getApplicationInfo(smsPackage, 0);
        	 						appEntry = catalog.findEntry(appInfo.packageName, appInfo.name);
        	 					 } catch (PackageManager.NameNotFoundException e) {
        	 						appEntry = null;
        	 					 }
        	 		         }
        	 		         if (appEntry != null) {
            	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
            	       	    	catalog.addEntry("Messaging", appEntry);
            	       	    	
            			     }
	        			}
        				
        				// Messaging then follows the same fillSlots and addCatalogEntry fallbacks
        				// as the dial role.
        				if (n == catalog.slots.size()) {        	
        		 		    catalog.fillSlots(catalog.messagingSlots, n);            		
        				}
        				if (n == catalog.slots.size()) {	
        			 		catalog.addCatalogEntry(catalog.messagingExtra, rule, "", n);            			
        				}
        				break;
	        		}
	        		case 3: {
	        			if (n == catalog.slots.size()) {
	            			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
	            			appEntry = null;
        	 		        try {
        	 		        	ActivityInfo activityInfo = packageManager.resolveActivity(webIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
	        	                appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            			
            				} catch (Exception e) {        					
            					appEntry = null;
            				}
        	 		        if (appEntry == null) {        	
			 		        	// Second browser attempt: the default for the browser category,
			 		        	// and if that is not in the catalog, the first catalog-known
			 		        	// activity among all its matches.
			 		        	Intent browserIntent = new Intent();          			
		            			browserIntent.setAction(Intent.ACTION_MAIN);
		            			browserIntent.addCategory(Intent.CATEGORY_DEFAULT);           			    
		            			browserIntent.addCategory(Intent.CATEGORY_APP_BROWSER);
        	 		        	try {
        	 		        		ActivityInfo activityInfo = packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
		        	                appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            			
	            				} catch (Exception e) {        					
	            					appEntry = null;
	            				}
        	 		        	if (appEntry == null) {        	
    	 		       	 			apps = packageManager.queryIntentActivities(browserIntent, 0);
    	 		       	 			for (ResolveInfo appInfo : apps) {
	    	                   	 		 ActivityInfo activityInfo  = appInfo.activityInfo;
	    	                   	 		 appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	    	                   	 		 if (appEntry != null) {
	    	                   	 			 break;
	    	                   	 		 }
        			 		   		}
    	 		       	 		}
        	 		        }        	 		        
        	 		       	if (appEntry != null) {
        	       	    	 	catalog.slots.add(AppCatalog.fromMap(appEntry));
        	       	    	 	catalog.addEntry("Browser", appEntry);        	       	    	 	
        			    	}	
	        			}
	        			// Browser rules have no fillSlots step. If no browser is found, they go
	        			// straight to addCatalogEntry with the browser extras.
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.browserExtra, rule, "", n);            			
	        			}
	        			break;
	        		}
	        		case 4: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			// The image-capture action finds the camera app's capture activity,
	            			// first as the resolved default and then among all handlers.
	            			Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
	            			cameraIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;	        	
	            			try {
	        	                ActivityInfo activityInfo = packageManager.resolveActivity(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;            			
	        	                appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            			
	        				} catch (Exception e) {
	        					appEntry = null;
	        				}
        	 		        if (appEntry == null) {        	
		 		       	 		apps = packageManager.queryIntentActivities(cameraIntent, 0);            	 		
		 		   					for (ResolveInfo appInfo : apps) {
		 		   						ActivityInfo activityInfo  = appInfo.activityInfo;
	        	                   		appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        	                   		if (appEntry != null) {	    	            		
	        	                   			break;
	        	                   		}
        			 		   		}
    	 		       	 	}	        	 		           
	        	       	    if (appEntry != null) {	    	
	        	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
	        	       	    	catalog.addEntry("Camera", appEntry);
	        	       	    	
	        			    }	
	        			}
	        			// Camera rules then fall back to fillSlots and addCatalogEntry in that
	        			// order, each only while the rule has added nothing yet.
	        			if (n == catalog.slots.size()) {
	        		 		catalog.fillSlots(catalog.cameraSlots, n);            		
	        			}
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.cameraExtra, rule, "", n);            			
	        			}
	        			break;
	        		}
	        		case 5: {
	        			// Cases 5 to 11, 16, 17 and 22 to 33 are a single addCatalogEntry call,
	        			// each with its own list and title. Whether a slot is added depends on
	        			// that call alone.
	        			catalog.addCatalogEntry(catalog.weatherEntries, rule, catalog.weatherTitle, n);            			
	        			break;
	        		}
	        		case 6: {
	        			catalog.addCatalogEntry(catalog.batteryEntries, rule, catalog.batteryTitle, n);        			
	        			break;
	        		}
	        		case 7: {
		        		catalog.addCatalogEntry(catalog.musicEntries, rule, catalog.musicTitle, n);
		        		break;
	        		}
	        		case 8:{
	        			catalog.addCatalogEntry(catalog.lockEntries, rule, catalog.lockTitle, n);
	        			break;
	        		}
	        		case 9:{
	        			catalog.addCatalogEntry(catalog.sleepEntries, rule, catalog.sleepTitle, n);
	        			break;
	        		}
	        		case 10:{
	        			catalog.addCatalogEntry(catalog.brightnessEntries, rule, catalog.brightnessTitle, n);
	        			break;
	        		}
	        		case 11:{
	        			catalog.addCatalogEntry(catalog.volumeEntries, rule, catalog.volumeTitle, n);
	        			break;
	        		}
	        		case 12: {
	        			if (n == catalog.slots.size()) {
	        	 			// First gallery attempt: whichever activity picks images from external
	        	 			// storage.
	        	 			Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);        			       		        	
	        	 			appEntry = null;
	        	 		    try {
			        		    ActivityInfo activityInfo = packageManager.resolveActivity(galleryIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;            			
		        	            appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            			
		        				} catch (Exception e) {
		        					appEntry = null;
		        				}
		        	 	    if (appEntry == null) {        	
		    		       	 	// galleryIntent is replaced here, so both the second resolve and
		    		       	 	// the scan below use the gallery category intent, not the pick
		    		       	 	// intent.
		    		       	 	galleryIntent = new Intent();
		    		       	 	galleryIntent.setAction(Intent.ACTION_MAIN);
		    		       	 	galleryIntent.addCategory(Intent.CATEGORY_APP_GALLERY);
		    		       	 	galleryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);    		       	 		
		    		       	 	try {
			    		       	 	ActivityInfo activityInfo = packageManager.resolveActivity(galleryIntent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;            			
				        	        appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);            			
				    		} catch (Exception e) {
				    			appEntry = null;
			    			}    		       	 		
	   		       			if (appEntry == null) {    		  
		       	 	            apps = packageManager.queryIntentActivities(galleryIntent, 0);            
			 		   			for (ResolveInfo appInfo : apps) {
	        			 			ActivityInfo activityInfo  = appInfo.activityInfo;
	        					    appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        					    if (appEntry != null) {	                   		
	        					    	break;
	        					    }
			 		   			}
		 		       	 	}
			    		}    
		    			if(appEntry != null) {		                     		    		            
		                    catalog.slots.add(AppCatalog.fromMap(appEntry));
		                    catalog.addEntry("Gallery", appEntry);
		                 }	        	
	        			}
		    		   // Gallery falls back to fillSlots, then to addCatalogEntry, the only
		    		   // app-lookup case here that passes a title instead of an empty string.
		    		   if (n == catalog.slots.size()) {  	
	        		 	    catalog.fillSlots(catalog.gallerySlots, n);	           
		    		   }
	        		   if (n == catalog.slots.size()) {	        	
			 		       catalog.addCatalogEntry(catalog.galleryExtra, rule, catalog.galleryTitle, n);         
	        		   }
	        		   break;
	        		}	        	          		
	        		case 13: {
	        			// Memo rules skip the app lookup. fillSlots runs without a guard, which
	        			// behaves like a guarded call because n equals the slot count on entry.
	        			catalog.fillSlots(catalog.memoSlots, n);      				
						if (n == catalog.slots.size()) {       		
    				       catalog.addCatalogEntry(catalog.memoExtra, rule, "", n);                       	  	
    				    }
	        			break;
	        		}	        		
	        		case 14: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			Intent clockIntent = new Intent();
	            			clockIntent.setAction(AlarmClock.ACTION_SET_ALARM);
	            			clockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;	
	            			// Alarm rules skip resolveActivity and take the first catalog-known
	            			// activity among all handlers of the set-alarm action.
	            			apps = packageManager.queryIntentActivities(clockIntent, 0);            	 		
	 		   				for (ResolveInfo appInfo : apps) {
	 		   					ActivityInfo activityInfo  = appInfo.activityInfo;
	        	                appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);	        	                   		
	        	                if (appEntry != null) {	    	            		
	        	                   	break;
	        	                }
        			 		}
	        	 		        	        		           
	        	       	    if (appEntry != null) {	    	
	        	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
	        	       	    	catalog.addEntry("Clock", appEntry);
	        			    }	
	        			}
	        			if (n == catalog.slots.size()) {
	        		 		catalog.fillSlots(catalog.clockSlots, n);            		
	        			}
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.clockExtra, rule, "", n);            			
	        			}
	        			break;
	        		}
	        		case 15: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			Intent calulationIntent = new Intent();
	            			calulationIntent.setAction(Intent.ACTION_MAIN);
	            			calulationIntent.addCategory(Intent.CATEGORY_APP_CALCULATOR);
	            			calulationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;	
	            			// Calculator rules try the calculator category first.
	            			apps = packageManager.queryIntentActivities(calulationIntent, 0);            	 		
	 		   				for (ResolveInfo appInfo : apps) {
	 		   					ActivityInfo activityInfo  = appInfo.activityInfo;
	 		   					appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        	                    		
	        	                if (appEntry != null) {	    	            		
	        	                   	break;
	        	                }
        			 		}
	 		   				// no app declares the calculator category, so look for one by package name
	 		   				if(appEntry == null) {
	 		   				 	// Fallback when no activity declares the category: scan installed
	 		   				 	// packages and take the first whose lowercased name contains
	 		   				 	// "calcul" and which findEntry accepts. A package that vanishes
	 		   				 	// between listing and lookup is printed and skipped, and the scan
	 		   				 	// goes on.
	 		   				 	List<PackageInfo> packages =  packageManager.getInstalledPackages(0);
	 				            for(PackageInfo pkgInfo : packages) {
	 				                if(pkgInfo.packageName.toString().toLowerCase().contains("calcul")) {
	 				                	try {
	 				                		ApplicationInfo applicationInfo = packageManager.getApplicationInfo(pkgInfo.packageName, 0);
	 										appEntry = catalog.findEntry(applicationInfo.packageName, applicationInfo.name);
	 										if (appEntry != null) {	    	            		
	 				                    	   	break;
	 				                   	}
	 									} catch (PackageManager.NameNotFoundException e) {
	 										e.printStackTrace();
	 									}
	 				                } 	
	 				            }
	 				         }
	        	 		     // A calculator found by either route fills the slot and is recorded
	        	 		     // under "Calculator".
	        	 		     if (appEntry != null) {	    	
	        	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
	        	       	    	catalog.addEntry("Calculator", appEntry);
	        			     }	
	        			}
	        			if (n == catalog.slots.size()) {
	        		 		catalog.fillSlots(catalog.calculatorSlots, n);            		
	        			}
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.calculatorExtra, rule, "", n);            			
	        			}
	        			break;
	        		}
	        		case 16:{
	        			catalog.addCatalogEntry(catalog.rotationEntries, rule, catalog.rotationTitle, n);
	        			break;
	        		}
	        		case 17: {       			
	        			catalog.addCatalogEntry(catalog.plainEntries, rule, "", n);    
	        			break;
	        		}
	        		case 18: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			Intent calendarIntent = new Intent();
	            			calendarIntent.setAction(Intent.ACTION_MAIN);
	            			calendarIntent.addCategory(Intent.CATEGORY_APP_CALENDAR);
	            			calendarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;	
	            			// Calendar rules take the first catalog-known activity with the
	            			// calendar category. There is no default-resolve attempt.
	            			apps = packageManager.queryIntentActivities(calendarIntent, 0);            	 		
	 		   				for (ResolveInfo appInfo : apps) {
	 		   					ActivityInfo activityInfo  = appInfo.activityInfo;
	 		   					appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        	                    		
	        	                if (appEntry != null) {	    	            		
	        	                   	break;
	        	                }
        			 		}
	        	 		     if (appEntry != null) {	    	
	        	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
	        	       	    	catalog.addEntry("Calendar", appEntry);
	        			     }	
	        			}
	        			if (n == catalog.slots.size()) {
	        		 		catalog.fillSlots(catalog.calendarSlots, n);            		
	        			}
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.calendarExtra, rule, "", n);            			
	        			}
	        			break;
	        		}
	        		case 19: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
	            			settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;	
	            			// Settings rules scan handlers of the system settings action in the
	            			// same way.
	            			apps = packageManager.queryIntentActivities(settingsIntent, 0);            	 		
	 		   				for (ResolveInfo appInfo : apps) {
	 		   					ActivityInfo activityInfo  = appInfo.activityInfo;
	 		   					appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        	                    		
	        	                if (appEntry != null) {	    	            		
	        	                   	break;
	        	                }
        			 		}
	        	 		     if (appEntry != null) {	    	
	        	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
	        	       	    	catalog.addEntry("Settings", appEntry);
	        			     }	
	        			}
	        			if (n == catalog.slots.size()) {
	        		 		catalog.fillSlots(catalog.settingsSlots, n);            		
	        			}
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.settingsExtra, rule, "", n);            			
	        			}
	        			break;
	        		}
	        		case 20: {
	        			if (n == catalog.slots.size()) {	        	        			
	            			Intent contactsIntent = new Intent();
	            			contactsIntent.setAction(Intent.ACTION_MAIN);
	            			contactsIntent.addCategory(Intent.CATEGORY_APP_CONTACTS);
	            			contactsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	            			appEntry = null;	
	            			// Contacts rules scan handlers of the contacts category in the same
	            			// way.
	            			apps = packageManager.queryIntentActivities(contactsIntent, 0);            	 		
	 		   				for (ResolveInfo appInfo : apps) {
	 		   					ActivityInfo activityInfo  = appInfo.activityInfo;
	 		   					appEntry = catalog.findEntry(activityInfo.packageName, activityInfo.name);
	        	                    		
	        	                if (appEntry != null) {	    	            		
	        	                   	break;
	        	                }
        			 		}
	        	 		     if (appEntry != null) {	    	
	        	       	    	catalog.slots.add(AppCatalog.fromMap(appEntry));
	        	       	    	catalog.addEntry("Contacts", appEntry);
	        			     }	
	        			}
	        			if (n == catalog.slots.size()) {
	        		 		catalog.fillSlots(catalog.contactSlots, n);            		
	        			}
	        			if (n == catalog.slots.size()) {
	        				catalog.addCatalogEntry(catalog.contactsExtra, rule, "", n);            			
	        			}
	        			break;
	        		}	        		
	        		case 21: {
	        			// Like memo rules, misc rules go straight to fillSlots and then to
	        			// addCatalogEntry if nothing was added.
	        			catalog.fillSlots(catalog.miscSlots, n);        			
        				if (n == catalog.slots.size()) {       		
        			  		catalog.addCatalogEntry(catalog.miscExtra, rule, "", n);   
        				}
	        			break;
	        		}
	        		case 22:{
	        			catalog.addCatalogEntry(catalog.wifiEntries, rule, catalog.wifiTitle, n);
	        			break;
	        		}
	        		case 23:{
	        			catalog.addCatalogEntry(catalog.bluetoothEntries, rule, catalog.bluetoothTitle, n);
	        			break;
	        		}
	        		case 24:{
	        			catalog.addCatalogEntry(catalog.nightEntries, rule, catalog.nightTitle, n);
	        			break;
	        		}
	        		case 25:{
	        			catalog.addCatalogEntry(catalog.locationEntries, rule, catalog.locationTitle, n);
	        			break;
	        		}
	        		case 26:{
	        			catalog.addCatalogEntry(catalog.flashEntries, rule, catalog.flashTitle, n);
	        			break;
	        		}
	        		case 27:{
	        			catalog.addCatalogEntry(catalog.hotspotEntries, rule, catalog.hotspotTitle, n);
	        			break;
	        		}
	        		case 28:{
	        			catalog.addCatalogEntry(catalog.soundEntries, rule, catalog.soundTitle, n);
	        			break;
	        		}
	        		case 29:{
	        			catalog.addCatalogEntry(catalog.searchEntries, rule, catalog.searchTitle, n);
	        			break;
	        		}
	        		case 30:{
	        			catalog.addCatalogEntry(catalog.nfcEntries, rule, catalog.nfcTitle, n);
	        			break;
	        		}
	        		case 31:{
	        			catalog.addCatalogEntry(catalog.dataEntries, rule, catalog.dataTitle, n);
	        			break;
	        		}
	        		case 32:{
	        			catalog.addCatalogEntry(catalog.airplaneEntries, rule, catalog.airplaneTitle, n);
	        			break;
	        		}
	        		case 33:{
	        			catalog.addCatalogEntry(catalog.shortcutEntries, rule, catalog.shortcutTitle, n);
	        			break;
	        		}
        		} /* endswitch */        		
        	} /* endfor */
        	
        	// fill the remaining slots with launchable apps not placed yet
        	
        if (catalog.slots.size() < 42) { 
        	  	// Filling leftover slots: componentKeys is a HashSet, so the apps added here come
        	  	// in no order the set defines. When more apps exist than free slots, which ones
        	  	// get in is not fixed by this code.
        	  	for(String compKey : (HashSet<String>) catalog.componentKeys) {
    				 // A key counts as placed if any type-2 slot has that component key, or any
    				 // type-3 slot lists it among its children. The check scans every slot for
    				 // every key, so 60 keys against 42 slots is up to 2520 slot visits plus child
    				 // checks.
    				 boolean found = false;
    				 for(LauncherItem item : (ArrayList<LauncherItem>) catalog.slots) {
    					 if (ItemTypes.isType(item.itemType, 2)) { 
    						 if (item.getComponentKey().equals(compKey)) {
                				found = true;
                				break;
    						 }
    					 } else if (ItemTypes.isType(item.itemType, 3)) {
                            for(LauncherItem child: (List<LauncherItem>) item.children) {	    			    		   
                			   if (child.getComponentKey().equals(compKey)) {
                				   found = true;
                				   break;
                				}
                			}
                            // Breaks the slot scan as soon as a child matched, so found stays true
                            // for this key.
                            if (found) break;
    					}    				
    			    }
    				if (!found) {	    				
	    				// findByKey turns the key back into a catalog entry. A null result skips
	    				// the key without using a slot.
	    				appEntry = catalog.findByKey(compKey);	    				
	    				if (appEntry != null) {
	    		       	    catalog.slots.add(AppCatalog.fromMap(appEntry));
	    		        }
	    				// Stops as soon as the grid reaches exactly 42.
	    				if (catalog.slots.size() >=  42) break;
	    			}
        		}        	}
    	 
        // repeat the first item until the grid is full
        if (catalog.slots.size() < 42 && catalog.slots.size() > 0) {
              // The same object is added again each time, not a copy, so all padded cells share
              // one item. With 30 slots, 12 more references to slot 0 are appended, giving 42. An
              // empty slot list is left empty by the size check above.
              LauncherItem firstItem = (LauncherItem) catalog.slots.get(0);
    	      int n = 42 - catalog.slots.size();
    	      for(int i=0; i < n; i++) {
    	    			   catalog.slots.add(firstItem);    	            	   
    		 }
        }    	   
          // A folder item already among the slots stops the automatic folder from being built.
          boolean folderExists = false;
          for(LauncherItem item : (ArrayList<LauncherItem>) catalog.slots) {
              if (ItemTypes.isType(item.itemType, 3)) {
        	  	  folderExists = true;
              }	               
          }
    	  if (!folderExists) {    		  
              UUID.randomUUID().toString();
              List<LauncherItem> children = new LinkedList();
    		  // Collects up to two apps that are in neither a slot nor a folder, using the same
    		  // placed test as the leftover fill above.
    		  for(String componentKey : (HashSet<String>) catalog.componentKeys) {
                  boolean found = false;
                  for(LauncherItem item : (ArrayList<LauncherItem>) catalog.slots) {
                	  if (ItemTypes.isType(2, item.itemType)) {
                		  if (item.getComponentKey().equals(componentKey)) {
                			  found = true;
                			  break;
                		  }
                	  } else if (ItemTypes.isType(3, item.itemType)) {
                		  for(LauncherItem child: (List<LauncherItem>) item.children) {
                			  if (child.getComponentKey().equals(componentKey)) {
                				  found = true;
                				  break;
                			  }
                		  }
                		  if (found) break;
                	  }
                  }
                  if (!found) {
                	  // Part 1 is the package and part 0 the activity, matching the order of the
                	  // key join.
                	  String[] ca = componentKey.split("##");                  
                	  Intent mIntent = new Intent();
                	  mIntent.setComponent(new ComponentName(ca[1], ca[0]));		                      
                	  // Resolves the explicit component. If the result is null, loading the label
                	  // below throws, and the catch keeps the fallback label.
                	  ResolveInfo appInfo = packageManager.resolveActivity(mIntent, 0);   
                	  String packageName = ca[1];
                	  String activityName = ca[0];
                	  // This label is kept whenever loading the real label throws.
                	  String label = "zzzzzzzzzzzyyyy";
                	  try {
                		  label = appInfo.activityInfo.loadLabel(packageManager).toString();
	                  } catch (Exception e) {}
                	  // Each child is a new type-2 item built from the resolved label and the
                	  // split key.
                	  LauncherItem item = AppCatalog.createItem(label, packageName, activityName, 2, null);		                	  
                	  children.add(item);
                	  // Two children are enough; the scan stops at the second.
                	  if (children.size() >= 2) break;
                }
              }
              // turn the last slot into a folder holding two apps not placed yet
              if (children.size() >= 2) {                
                  // Only a full grid gets the folder. It replaces the item at index 41, the last
                  // slot, with a new item of type 3 with a folder label, a fixed key and the two
                  // children.
                  if (catalog.slots.size() >= 42) {
    	             int index = 41;
    	             catalog.slots.set(index, AppCatalog.createItem(launcher.getResources().getString(R.string.folder), "Folder", "Folder", 3, null));
    	             ((LauncherItem) catalog.slots.get(index)).itemType = 3;
    	             ((LauncherItem) catalog.slots.get(index)).label = launcher.getResources().getString(R.string.folder);
    	             ((LauncherItem) catalog.slots.get(index)).setComponentKey("Folder/Folder");
    	             ((LauncherItem) catalog.slots.get(index)).children = children;                   
                  }
              }   
          }
    	
    	// After this point only catalog.slots is read. The lookup maps and the per-role lists
    	// listed below are emptied and set to null.
    	catalog.packageActivities.clear();
        catalog.componentKeys.clear();
        catalog.packageActivities = null;
        catalog.componentKeys = null;  
        // clearing slot data holders 
        catalog.dialerSlots.clear();
        catalog.contactSlots.clear();
        catalog.messagingSlots.clear();
        catalog.calculatorSlots.clear();
        catalog.cameraSlots.clear();
        catalog.calendarSlots.clear();
        catalog.clockSlots.clear();
        catalog.gallerySlots.clear();
        catalog.settingsSlots.clear();
        catalog.memoSlots.clear();
        catalog.miscSlots.clear();
        catalog.dialerSlots = null;
        catalog.contactSlots = null;
        catalog.messagingSlots = null;
        catalog.calculatorSlots = null;
        catalog.cameraSlots = null;
        catalog.calendarSlots = null;
        catalog.clockSlots = null;
        catalog.gallerySlots = null;
        catalog.settingsSlots = null;
        catalog.memoSlots = null;
        catalog.miscSlots = null;
        catalog.dialerExtra.clear();
        catalog.messagingExtra.clear();
        catalog.contactsExtra.clear();
        catalog.calendarExtra.clear();
        catalog.galleryExtra.clear();
        catalog.clockExtra.clear();
        catalog.calculatorExtra.clear();
        catalog.browserExtra.clear();
        catalog.plainEntries.clear();
        catalog.lockEntries.clear();
        catalog.cameraExtra.clear();
        catalog.memoExtra.clear();
        catalog.settingsExtra.clear();
        catalog.miscExtra.clear();
        catalog.searchEntries.clear();
        catalog.nfcEntries.clear();
        catalog.weatherEntries.clear();
        catalog.batteryEntries.clear();
        catalog.brightnessEntries.clear();
        catalog.sleepEntries.clear();
        catalog.musicEntries.clear();
        catalog.volumeEntries.clear();
        catalog.wifiEntries.clear();
        catalog.nightEntries.clear();
        catalog.rotationEntries.clear();
        catalog.shortcutEntries.clear();
        catalog.locationEntries.clear();
        catalog.soundEntries.clear();
        catalog.dialerExtra = null;
        catalog.messagingExtra = null;
        catalog.contactsExtra = null;
        catalog.calendarExtra = null;
        catalog.galleryExtra = null;
        catalog.clockExtra = null;
        catalog.calculatorExtra = null;
        catalog.browserExtra = null;
        catalog.plainEntries = null;
        catalog.lockEntries = null;
        catalog.cameraExtra = null;
        catalog.memoExtra = null;
        catalog.settingsExtra = null;
        catalog.miscExtra = null;
        catalog.searchEntries = null;
        catalog.nfcEntries = null;
        catalog.weatherEntries = null;
        catalog.batteryEntries = null;
        catalog.brightnessEntries = null;
        catalog.sleepEntries = null;
        catalog.musicEntries = null;
        catalog.volumeEntries = null;
        catalog.wifiEntries = null;
        catalog.nightEntries = null;
        catalog.rotationEntries = null;
        catalog.shortcutEntries = null;
        catalog.locationEntries = null;
        catalog.soundEntries = null;
        // split the slots into folders and plain items
        primary = new ArrayList();
		// In this role secondary becomes a List of folder items, in place of the Rect the
		// measurement constructor stores.
		secondary =new ArrayList();
		// The split keeps slot order within each list. A full grid with the folder at index 41
		// leaves 41 items in primary and 1 in secondary.
		for(int i=0;i<catalog.slots.size();i++){
			if(ItemTypes.isType(((LauncherItem) catalog.slots.get(i)).itemType,3))
				((List) secondary).add((LauncherItem)catalog.slots.get(i));
			else
				((List) primary).add((LauncherItem)catalog.slots.get(i));
		}
		
    }    	
   
	
	
	    /**
	     * Type-1 layout: four fixed rows from appendSqlRow, then 26 item rows from
	     * createEmptyItem. With 41 plain slots those rows take slots 0 to 25 in call order. Each
	     * ", " goes between two rows and none after the last, so the VALUES list stays one
	     * well-formed multi-row insert.
	     */
	    private String buildSearchLayout(){
		StringBuilder search;
		// Every row appended after this header must supply values for these twelve columns in this
		// order.
		search=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
		LauncherHelper.appendSqlRow(search, 1, 0, "Analog Clock", 4, 2, 207, TargetArea.Desktop, "#000000");
		search.append(", ");
		LauncherHelper.appendSqlRow(search, 1, -4, "Digital Clock", 4, 1, 107, TargetArea.Desktop, "#000000");
		search.append(", ");
		LauncherHelper.appendSqlRow(search, 1, -5, "Music", 4, 1, 907, TargetArea.Desktop, "#000000");
		search.append(", ");
		LauncherHelper.appendSqlRow(search, 1, -1, "Weather", 4, 1, 307, TargetArea.Desktop, "#000000");
		search.append(", ");		
		// Rows take slots in the order they are appended, so moving a call changes which app lands
		// in which cell, not just the row order.
		LauncherHelper.appendItemSql(search, 1, -2, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 2, -2, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 3, -2, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 4, -2, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 1, -3, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 2, -3, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 3, -3, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 4, -3, 1, 1, createEmptyItem(), 0);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 0, -1, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 1, -1, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 2, -1, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 3, -1, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 4, -1, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 5, -1, 1, 1, createEmptyItem(), 1);
		search.append(", ");
	    LauncherHelper.appendItemSql(search, 0, -2, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 1, -2, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 2, -2, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 3, -2, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 4, -2, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 5, -2, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 0, -3, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 1, -3, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 2, -3, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 3, -3, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 4, -3, 1, 1, createEmptyItem(), 1);
		search.append(", ");
		LauncherHelper.appendItemSql(search, 5, -3, 1, 1, createEmptyItem(), 1);
		return search.toString();
	    }
	    /**
	     * Clock layout: four fixed rows, 10 item rows, one createLargeItem row, then 11 more item
	     * rows. If a folder exists, the large row shows it and the next item row continues at slot
	     * 10. If not, the large row takes slot 10 and the next one takes slot 11.
	     */
	    private String buildClockLayout(){
		StringBuilder clocktab;
		clocktab=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
		LauncherHelper.appendSqlRow(clocktab, 2, -4, "digital Clock", 1, 1, 1158, TargetArea.Desktop, "#000000");
		clocktab.append(", ");
		LauncherHelper.appendSqlRow(clocktab, 1, -5, "Calendar", 3, 1, 1458, TargetArea.Desktop, "#000000");
		clocktab.append(", ");
		LauncherHelper.appendSqlRow(clocktab, 1, 3, "Weather", 3, 1, 1358, TargetArea.Desktop, "#000000");
		clocktab.append(", ");
		LauncherHelper.appendSqlRow(clocktab, 1, 2, "Battery", 3, 1, 1058, TargetArea.Desktop, "#000000");
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 0, -1, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 1, -1, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 2, -1, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 3, -1, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 4, -1, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
	    LauncherHelper.appendItemSql(clocktab, 0, -2, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 1, -2, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 2, -2, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 3, -2, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 4, -2, 1, 1, createEmptyItem(), 0);
		clocktab.append(", ");
		// The only row built with createLargeItem. It uses the first folder if there is one, and
		// otherwise consumes an app slot like the rows around it.
		LauncherHelper.appendItemSql(clocktab, 0, 0, 2, 2, createLargeItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 2, 0, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 3, 0, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 4, 0, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 2, 1, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 3, 1, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 4, 1, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 0, 2, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 1, 2, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 2, 2, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 3, 2, 1, 1, createEmptyItem(), 1);
		clocktab.append(", ");
		LauncherHelper.appendItemSql(clocktab, 4, 2, 1, 1, createEmptyItem(), 1);
		return clocktab.toString();
	}
	    /**
	     * Calendar layout: two fixed rows, 15 item rows, one large row, then 11 item rows. That is
	     * up to 27 app slots when there is no folder.
	     */
	    private String buildCalendarLayout(){
		StringBuilder calenderTab;
		calenderTab=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
		LauncherHelper.appendSqlRow(calenderTab, 0, 0, "Calendar", 4, 4, 408, TargetArea.Desktop, "#000000");
		calenderTab.append(", ");
		LauncherHelper.appendSqlRow(calenderTab, 0, 4, "Weather", 5, 2, 308, TargetArea.Desktop, "#000000");
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 0, -1, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 1, -1, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 2, -1, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 3, -1, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 4, -1, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
	    LauncherHelper.appendItemSql(calenderTab, 0, -2, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 1, -2, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 2, -2, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 3, -2, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 4, -2, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 0, -3, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 1, -3, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 2, -3, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 3, -3, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 4, -3, 1, 1, createEmptyItem(), 0);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 0, 0, 2, 2, createLargeItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 2, 0, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 3, 0, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 4, 0, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 2, 1, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 3, 1, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 4, 1, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 0, 2, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 1, 2, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 2, 2, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 3, 2, 1, 1, createEmptyItem(), 1);
		calenderTab.append(", ");
		LauncherHelper.appendItemSql(calenderTab, 4, 2, 1, 1, createEmptyItem(), 1);
		return calenderTab.toString();
	}
	    /**
	     * Music layout: three fixed rows, 15 item rows, one large row, then 11 item rows, with
	     * slots handed out in that call order.
	     */
	    private String buildMusicLayout(){
		StringBuilder musicTab;
		musicTab=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
		LauncherHelper.appendSqlRow(musicTab, 1, 0, "Digital Clock", 3, 1, 112, TargetArea.Desktop, "#000000");
		musicTab.append(", ");
		LauncherHelper.appendSqlRow(musicTab, 1, 1, "Calendar", 3, 1, 412, TargetArea.Desktop, "#000000");
		musicTab.append(", ");
		LauncherHelper.appendSqlRow(musicTab, 1, 2, "Music Player", 3, 2, 912, TargetArea.Desktop, "#000000");
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 0, -1, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 1, -1, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 2, -1, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 3, -1, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 4, -1, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
	    LauncherHelper.appendItemSql(musicTab, 0, -2, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 1, -2, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 2, -2, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 3, -2, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 4, -2, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 0, -3, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 1, -3, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 2, -3, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 3, -3, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 4, -3, 1, 1, createEmptyItem(), 0);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 0, 0, 2, 2, createLargeItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 2, 0, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 3, 0, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 4, 0, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 2, 1, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 3, 1, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 4, 1, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 0, 2, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 1, 2, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 2, 2, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 3, 2, 1, 1, createEmptyItem(), 1);
		musicTab.append(", ");
		LauncherHelper.appendItemSql(musicTab, 4, 2, 1, 1, createEmptyItem(), 1);
		return musicTab.toString();
	}
	    /**
	     * Layout for type 4: four fixed rows, 10 item rows, one large row, then 11 item rows.
	     */
	    private String buildGoogleLayout(){
		StringBuilder googleTab;
		googleTab=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
		LauncherHelper.appendSqlRow(googleTab, 0, 0, "Calendar", 5, 2, 421, TargetArea.Desktop, "#000000");
		googleTab.append(", ");
		LauncherHelper.appendSqlRow(googleTab, 1, 2, "Weather", 3, 1, 321, TargetArea.Desktop, "#000000");
		googleTab.append(", ");
		LauncherHelper.appendSqlRow(googleTab, 0, -3, "Google", 5, 1, 721, TargetArea.Desktop, "#000000");
		googleTab.append(", ");
		LauncherHelper.appendSqlRow(googleTab, 1, -6, "Music", 3, 2, 921, TargetArea.Desktop, "#000000");
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 0, -1, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 1, -1, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 2, -1, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 3, -1, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 4, -1, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
	    LauncherHelper.appendItemSql(googleTab, 0, -2, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 1, -2, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 2, -2, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 3, -2, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 4, -2, 1, 1, createEmptyItem(), 0);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 0, -3, 2, 2, createLargeItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 2, -3, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 3, -3, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 4, -3, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 2, -2, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 3, -2, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 4, -2, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 0, -1, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 1, -1, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 2, -1, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 3, -1, 1, 1, createEmptyItem(), 1);
		googleTab.append(", ");
		LauncherHelper.appendItemSql(googleTab, 4, -1, 1, 1, createEmptyItem(), 1);
		return googleTab.toString();	
		}
	    /**
	     * Chooses the layout by type: 0 to 4 go to the builders above, 5 to 8 are written inline,
	     * and any other value takes the default branch. anchor is a field, so a second call on the
	     * same instance continues from where the first stopped instead of slot 0. After
	     * buildSearchLayout's 26 item rows, the next call starts at slot 26.
	     */
	    @Override
	    public String buildDefaultLayout()
	{
		StringBuilder defaultSql;
		switch (type) {
		// The default branch comes first in the source, but it is taken only for type values with
		// no case of their own, such as 9 or -1.
		default:
			defaultSql=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
			// Default layout: four fixed rows, 10 item rows, one large row, then 11 item rows.
			LauncherHelper.appendSqlRow(defaultSql, 0, 2, "CUSTOM_VIEW", 5, 2, 1558, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, 0, "Digital Clock", 5, 2, 1157, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, -5, "Calendar", 5, 1, 1457, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, -4, "Weather", 5, 2, 1357, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
		    LauncherHelper.appendItemSql(defaultSql, 0, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -3, 2, 2, createLargeItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 1);
			return defaultSql.toString();
		// Type 5: three fixed rows, 10 item rows, one large row, then 11 item rows.
		case 5:
			defaultSql=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
			LauncherHelper.appendSqlRow(defaultSql, 0, -7, "Digital Clock", 3, 1, 158, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, -6, "Calender", 4, 1, 458, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, -5, "Weather", 4, 2, 358, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
		    LauncherHelper.appendItemSql(defaultSql, 0, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -3, 2, 2, createLargeItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 1);
			return defaultSql.toString();
		// Type 6: two fixed rows, 20 item rows, one large row, then 11 item rows. That is up to 32
		// app slots without a folder, the most of any layout here.
		case 6:
			defaultSql=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
			LauncherHelper.appendSqlRow(defaultSql, 2, 0, "Calendar", 3, 3, 470, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 2, 3, "Weather", 3, 4, 370, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -3, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -3, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -3, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -3, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, -3, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -4, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -4, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -4, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -4, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, -4, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, 0, 2, 2, createLargeItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, 0, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, 0, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, 0, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, 1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, 1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, 1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, 2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, 2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, 2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, 2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 5, 2, 1, 1, createEmptyItem(), 1);
			return defaultSql.toString();
		// Type 8: six fixed rows, 8 item rows, one large row, then 11 item rows.
		case 8:
			defaultSql=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
			LauncherHelper.appendSqlRow(defaultSql, 0, 0, "Music", 4, 2, 1956, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, 2, "Calendar", 2, 1, 1456, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 1, 4, "Weather", 3, 1, 1356, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, 5, "Calendar2", 1, 4, 1557, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 1, 6, "Battery", 3, 1, 1056, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 1, 5, "Calendar3", 3, 1, 1556, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -3, 2, 2, createLargeItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 1);
			return defaultSql.toString();
		// Type 7: four fixed rows, 10 item rows, one large row, then 11 item rows.
		case 7:
			defaultSql=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO home (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
			LauncherHelper.appendSqlRow(defaultSql, 0, 0, "Google", 5, 1, 771, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 1, -4, "Battery", 3, 1, 71, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, -6, "Calendar", 5, 2, 471, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendSqlRow(defaultSql, 0, -3, "Weather", 5, 1, 371, TargetArea.Desktop, "#000000");
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
	        LauncherHelper.appendItemSql(defaultSql, 0, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 0);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -3, 2, 2, createLargeItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -3, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -2, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 0, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 1, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 2, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 3, -1, 1, 1, createEmptyItem(), 1);
			defaultSql.append(", ");
			LauncherHelper.appendItemSql(defaultSql, 4, -1, 1, 1, createEmptyItem(), 1);
			return defaultSql.toString();
		case 1:			
			return buildSearchLayout();
		case 2:
			return buildCalendarLayout();
		case 3:
         return buildMusicLayout();    	  
		case 4:
			return buildGoogleLayout();
		case 0:
			return buildClockLayout();
		}		
	}
	    /**
	     * A single row into the widget table. With one row there is no separator, and since it
	     * never calls createEmptyItem it does not read primary or move anchor.
	     */
	    @Override
	    public String buildWidgetLayout(){
		StringBuilder defaultSql2;
			defaultSql2=com.google.android.gms.internal.ads.DrawSteps.newBuilder("INSERT INTO widget (id, type, label, x, y, xspan, yspan, data, page_index, location, state, bg_color) VALUES");
			LauncherHelper.appendSqlRow(defaultSql2, 0, 0, "Battery", 2, 3, 71, TargetArea.Widget, "#FF0000");
		 return defaultSql2.toString();
		}
		/**
		 * Only type 1 reports itself as a preset.
		 */
		@Override
		public boolean isPreset() {
			switch(type){
			case 1: return true;
			}
			return false;
		}
	    /**
	     * Column count per type: 6 for type 1, 7 for types 2 and 6, and 5 for every other value.
	     */
	    @Override
		public int getColumnCount() {
			switch(type){
			case 1: return 6;
		    case 2: case 6: return 7;
			default: return 5;
			}
		}
		/**
		 * Row count per type: 30 for type 1, 20 for types 2 and 3, 10 for type 6, and 15
		 * otherwise.
		 */
		@Override
		public int getRowCount() {
	    	switch(type){
	    	case 1: return 30;
	    	case 2: case 3: return 20;
	    	case 6: return 10;
			}
	    	return 15;
		}
		/**
		 * Inner length along the page's axis: width minus left and right padding for type 0,
		 * height minus top and bottom padding for every other type. A height of 1000 with paddings
		 * 20 and 30 gives 950.
		 */
		@Override
		public int getAvailableWidth() {
			switch(type){
			case 0: return ((HomeGridLayout)primary).width-((HomeGridLayout)primary).getPaddingLeft()-((HomeGridLayout)primary).getPaddingRight() ;           		
            default: return ((HomeGridLayout)primary).height-((HomeGridLayout)primary).getPaddingTop()-((HomeGridLayout)primary).getPaddingBottom();
			}
		}
		/**
		 * Measures the cross axis, the opposite of getTotalSize: type 0 adds the vertical margins
		 * to the decorated height, other types add the horizontal margins to the decorated width.
		 * The view's layout params must be RecyclerLayoutParams, or the cast throws.
		 */
		public int getTotalMargin(View task) {
			switch(type){
			case 0: 
				RecyclerLayoutParams lp1=(RecyclerLayoutParams)task.getLayoutParams();
	    		return(HomeGridLayout.getDecoratedHeight(task)+lp1.topMargin+lp1.bottomMargin);
			default: 
				RecyclerLayoutParams lp2=(RecyclerLayoutParams)task.getLayoutParams();
	    		return HomeGridLayout.getDecoratedWidth(task)+lp2.leftMargin+lp2.rightMargin ;
			}
		}
		/**
		 * Span count per type. Every type without a case, including 0, 1, 4 and 5, gets 0.
		 */
		@Override
		public int getSpanCount() {
			switch(type){
			case 2: return 10;
			case 3: return 43;
            case 6: return 42;
            case 7: return 9;
            case 8: return 31;
			default: break;
			}
		    return 0;	
		}
		/**
		 * Trailing edge along the axis, pushed out by the inset and the margin. A right edge of
		 * 300 with inset 4 and margin 8 gives 312.
		 */
		@Override
	    public int getEndWithMargin(View task) {
			switch(type){
			case 0: 
				RecyclerLayoutParams lp1=(RecyclerLayoutParams)task.getLayoutParams();
	        	return task.getRight()+((RecyclerLayoutParams)task.getLayoutParams()).insets.right+lp1.rightMargin;	        	
			default: 
				RecyclerLayoutParams lp2=(RecyclerLayoutParams)task.getLayoutParams();
	        	return task.getBottom()+((RecyclerLayoutParams)task.getLayoutParams()).insets.bottom+lp2.bottomMargin;
			}
		}
		/**
		 * Writes the view's decorated bounds into the shared Rect and returns its right or bottom.
		 * The value is read at once because the next bounds query overwrites the same Rect.
		 */
		@Override
	    public int getDecoratedEnd(View task) {
			switch(type){
			case 0:  
				 ((HomeGridLayout)primary).getDecoratedBounds(task,(Rect) secondary);
			     return ((Rect)secondary).right;
			default: 
				 ((HomeGridLayout)primary).getDecoratedBounds(task,(Rect) secondary);
				 return ((Rect)secondary).bottom;
		    }
		}
	    /**
	     * Main-axis size including margins: decorated width plus left and right margins for type
	     * 0, decorated height plus top and bottom margins otherwise.
	     */
	    @Override
		public int getTotalSize(View task){
	    	switch(type){
	    	case 0: 
	    		RecyclerLayoutParams lp1=(RecyclerLayoutParams)task.getLayoutParams();
	    		return HomeGridLayout.getDecoratedWidth(task)+lp1.leftMargin+lp1.rightMargin ;
			default: 
				RecyclerLayoutParams lp2=(RecyclerLayoutParams)task.getLayoutParams();
				return (HomeGridLayout.getDecoratedHeight(task)+lp2.topMargin+lp2.bottomMargin);
			}
		} 
	    /**
	     * Leading decorated edge, left for type 0 and top otherwise, read from the shared Rect
	     * just after it is filled.
	     */
	    @Override
		public int getDecoratedStart(View task){
	    	switch(type){
	    	case 0: 
	    		 ((HomeGridLayout)primary).getDecoratedBounds(task, (Rect) secondary);
	    		 return ((Rect)secondary).left;
			default: 
				 ((HomeGridLayout)primary).getDecoratedBounds(task, (Rect) secondary);
				 return ((Rect)secondary).top;
			}
		}
        /**
         * Leading edge pulled back by the inset and the margin. A left edge of 100 with inset 4
         * and margin 8 gives 88.
         */
        @Override
    	public int getStartWithMargin(View task) {
			switch(type){
			case 0: 
	    		RecyclerLayoutParams lp1=(RecyclerLayoutParams)task.getLayoutParams();
	    		return task.getLeft()-((RecyclerLayoutParams)task.getLayoutParams()).insets.left-lp1.leftMargin;	    	
			default:
                 RecyclerLayoutParams lp2=(RecyclerLayoutParams)task.getLayoutParams();
	    		 return task.getTop()-((RecyclerLayoutParams)task.getLayoutParams()).insets.top-lp2.topMargin;	    	
			}
		}
		/**
		 * Full layout extent on the axis, with no padding subtracted.
		 */
		@Override
		public int getLayoutEnd() {
			switch(type){
			case 0: return ((HomeGridLayout)primary).width;			 
			default: return ((HomeGridLayout)primary).height;	
			}
		}
		/**
		 * End of the usable area: extent minus trailing padding. A width of 1080 with right
		 * padding 40 gives 1040.
		 */
		@Override
		public int getAvailableEnd() {
			switch(type){
			case 0: return ((HomeGridLayout)primary).width-((HomeGridLayout)primary).getPaddingRight();
			default: return ((HomeGridLayout)primary).height-((HomeGridLayout)primary).getPaddingBottom();
			}
		}
		/**
		 * Reads the layout's own left or top field, depending on the axis.
		 */
		@Override
		public int getLayoutStart() {
			switch(type){
			case 0:
				return ((HomeGridLayout)primary).left;
			default:
				return ((HomeGridLayout)primary).top;	
			}
		}
		/**
		 * Returns only the leading padding on the axis, left for type 0 and top otherwise.
		 */
		@Override
		public int getLayoutSize() {
			switch(type){
			case 0:
				return  ((HomeGridLayout)primary).getPaddingLeft();				
			default:	
				return ((HomeGridLayout)primary).getPaddingTop();
			}
		}
		/**
		 * Item count per type. Type 2 gives 0, and any value without a case gives 12.
		 */
		@Override
		public int getItemCount() {
			switch(type){
			case 2: return 0;
			case 3: case 4 : return 35;
			case 5: case 1: return 6;
            case 6 : return 2;
            case 7: case 8: return 1;
			case 0: return 29;
			default:  break;
			}
			return 12;
		}
		/**
		 * Item size per type. Any value without a case gives 145.
		 */
		@Override
		public int getItemSize() {
			switch(type){
			case 1: return 7;
			case 2: return 8;
			case 3: return 12;
			case 4: return 21;
			case 5: return 58;
			case 6: return 70;
			case 7: return 71;
			case 8: return 144;
			case 0: return 146;
            default: break;
			}
			return 145;			
		}
		/**
		 * Scroll factor per type. Types 0, 3, 7, 8 and any unlisted value get the final 0.04.
		 */
		@Override
		public float getScrollFactor() {
			switch(type){
			case 1 : return 0.02f; 
			case 2 : return .06f;
            case 4 : case 5: return 0.02f;
    		case 6 : return 0.01f;
    		default : break;
			}
			return 0.04f;
		}
		/**
		 * Returns six hex digits with no leading "#", unlike the "#000000" colours written into
		 * the SQL rows. A caller whose parser expects the "#" has to add it.
		 */
		@Override
		public String getBackgroundColor() {
			switch(type){
			case 0: return "707070";
			case 1: return "f3877a";
			case 2: case 3: return "D3D3D3";
			case 4: return "808080";
			case 5: case 6: return "e61a1d";
			case 7: return "D3D3D3";
			case 8: return "909090";
			default: break;
			}
			return "787878";
		}

		/**
		 * Routes the offset to the layout's horizontal setter for type 0 and to its vertical
		 * setter for every other type.
		 */
		@Override
		public void setOffset(int offset) {
			switch(type){
	    	case 0: ((HomeGridLayout) primary).setHorizontalOffset(offset);
	    		return;
	    	default: ((HomeGridLayout) primary).setVerticalOffset(offset);
	    		return;
			}
		}

		/**
		 * Every callback from here to onReload has an empty body, so this page takes no action on
		 * any of these lifecycle events.
		 */
		@Override
		public void onCreate() {}

		@Override
		public void onStart() {}

		@Override
		public void onResume() {}

		@Override
		public void onPause() {}

		@Override
		public void onStop() {}

		@Override
		public void onDestroy() {}

		@Override
		public void onAttach() {}

		@Override
		public void onDetach() {}

		@Override
		public void onShow() {}

		@Override
		public void onHide() {}

		@Override
		public void onRefresh() {}

		@Override
		public void onReset() {}

		@Override
		public void onRelease() {}

		@Override
		public void onReload() {}


	    /** The next app slot of the default grid (slots are used in order, then again from the first). */
	    public LauncherItem createEmptyItem() {
	    	// The cast to List holds only for an instance made by the catalog constructor.
	    	List slots = (List) primary;
	    	// Pre-increment, then modulo, so calls walk the slots and wrap around. With 41 slots,
	    	// the 42nd call has anchor 41 and returns slot 41 % 41 = 0.
	    	anchor++;
	    	// An empty slot list yields a fresh default item each time, and anchor still advances.
	    	return slots.isEmpty() ? LauncherItem.createDefault() : (LauncherItem) slots.get(anchor % slots.size());
	    }

	    /** A 2x2 cell's item: the grid's folder when it has one, else the next app slot. */
	    public LauncherItem createLargeItem() {
	    	// Only the first folder is ever used, so every large row in one build shows that same
	    	// folder. With no folder, the call consumes the next app slot.
	    	List folders = (List) secondary;
	    	return folders.isEmpty() ? createEmptyItem() : (LauncherItem) folders.get(0);
	    }
}
